/*
 * Checks how MainActivity handles the back key and the options menu. Ending the app calls
 * System.exit, so assertFinishesAndExits installs a SecurityManager whose checkExit stops the exit
 * with an exception. Before throwing, it asserts that the activity is already finishing. A fresh
 * activity is built for each test, because JUnit creates a new instance per test method.
 */
package com.oblevia.story;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The back key and the exit menu. */
@RunWith(RobolectricTestRunner.class)
public class BackAndMenuTest {

	private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Runs the action with System.exit trapped, and checks that it finished the app, then exited. */
	private void assertFinishesAndExits(Runnable action) {
		SecurityManager previous = System.getSecurityManager();
		// The empty checkPermission lets every other permission check pass, so only the exit is
		// intercepted.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// An AssertionError thrown here is not a SecurityException. It passes out of
				// action.run and fails the test, and the finally block still restores the old
				// manager.
				assertTrue("finish() comes before the exit", activity.isFinishing());
				// The status is put in the message so that the catch block can require exit code
				// 0.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			fail("the process was not ended");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
	}

	private boolean pressBack() {
		// onKeyDown is called directly, and its return value says whether the activity consumed
		// the key.
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backStepsThroughWebHistoryAndOtherKeysGoOn() {
		// The fifth tab brings up the web view. Two pushed history entries make goBack possible,
		// so back should step back in the page instead of closing the app.
		activity.findViewById(R.id.btn5).performClick();
		WebView online = (WebView) activity.findViewById(R.id.online);
		shadowOf(online).pushEntryToHistory("http://localhost/a.html");
		shadowOf(online).pushEntryToHistory("http://localhost/b.html");

		assertTrue(pressBack());
		assertEquals(1, shadowOf(online).getGoBackInvocations());
		// Keys other than back return false, so they are passed on rather than handled.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backWithoutHistoryEndsTheApp() {
		assertFinishesAndExits(new Runnable() {
			@Override
			public void run() {
				// A new activity has no web history, so back has nothing to step through and ends
				// the app.
				pressBack();
			}
		});
	}

	@Test
	public void exitMenuAsksFirst() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// RoboMenu gathers the items that onCreateOptionsMenu adds, and the exit entry has id 1.
		MenuItem exit = menu.findItem(1);
		assertEquals("退出", exit.getTitle().toString());
		assertTrue(activity.onOptionsItemSelected(exit));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出程序？", shadowOf(dialog).getTitle().toString());

		// The negative button only dismisses the dialog. Idling runs the dismissal, and the app
		// must still be alive afterwards.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// The first dialog was dismissed, so the item is selected again to show a new one.
		// getLatestAlertDialog then returns that new dialog.
		activity.onOptionsItemSelected(exit);
		assertFinishesAndExits(new Runnable() {
			@Override
			public void run() {
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				shadowOf(getMainLooper()).idle();
			}
		});
	}
}
