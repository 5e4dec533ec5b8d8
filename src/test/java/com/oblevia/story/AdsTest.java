/*
 * Runs the main screen and then a story opened from it under each answer to the online config key
 * mkey, and counts the banners each screen's adLayout holds. The test sets the system property
 * that AdManager.asyncGetOnlineConfig reads, and the shared start helper is also used by
 * AppLauncher.
 */
package com.oblevia.story;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.youmi.android.banner.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The online config value "mkey" decides whether both screens get a banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * System properties are shared by the whole JVM, so a value left by one test would leak into
	 * the next. For example, noConfigAnswerShowsNoAds would then see "1" and find a banner.
	 */
	@After
	public void clearConfig() {
		System.clearProperty("youmi.online.mkey");
	}

	/** Starts the activity and lets its config check, MyTask included, run to the end. */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// AsyncTask work queues on this paused executor until runAll runs it. Idling the main
		// looper afterwards delivers what that work posted back, so the screen is final when it is
		// returned.
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		executor.runAll();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** Checks the banners on the main screen and on a story opened from it. */
	private void assertBanners(int expected) {
		MainActivity main = start(MainActivity.class, null);
		LinearLayout adLayout = (LinearLayout) main.findViewById(R.id.adLayout);
		assertEquals(expected, adLayout.getChildCount());
		((ListView) main.findViewById(R.id.comm_listview)).performItemClick(null, 0, 0);
		ContentActivity story = start(ContentActivity.class, shadowOf(main).getNextStartedActivity());
		LinearLayout storyAdLayout = (LinearLayout) story.findViewById(R.id.adLayout);
		assertEquals(expected, storyAdLayout.getChildCount());
		// With no banner, getChildAt(0) would be null, so the type is checked only when one is
		// expected.
		if (expected > 0) {
			assertTrue(adLayout.getChildAt(0) instanceof AdView);
			assertTrue(storyAdLayout.getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void anyValueButTwoShowsBanners() {
		System.setProperty("youmi.online.mkey", "1");
		assertBanners(1);
	}

	@Test
	public void valueTwoTurnsAdsOff() {
		System.setProperty("youmi.online.mkey", "2");
		assertBanners(0);
	}

	@Test
	public void noConfigAnswerShowsNoAds() {
		// With no property set, asyncGetOnlineConfig calls onGetOnlineConfigFailed, and neither
		// screen gets a banner.
		assertBanners(0);
	}
}
