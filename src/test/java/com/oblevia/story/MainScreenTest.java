/*
 * Checks that each category tab refills MainActivity's list, and that the fifth tab swaps the list
 * for a web view. assertRows takes resource ids for a title array, a text colour and an icon
 * drawable. For each row it compares the title, the colour and the icon's source drawable with
 * those resources, and it also checks which view is visible.
 */
package com.oblevia.story;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The main screen, the category tabs and the online tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private ListView list = (ListView) activity.findViewById(R.id.comm_listview);
	private WebView online = (WebView) activity.findViewById(R.id.online);

	private void assertRows(int titles, int color, int drawable) {
		Resources res = activity.getResources();
		String[] expected = res.getStringArray(titles);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, online.getVisibility());
		// The row count must equal the title array length. The loop then reads each row's view
		// with getChildAt, so it expects every row of the category to have a laid-out view.
		assertEquals(expected.length, list.getCount());
		for (int i = 0; i < expected.length; i++) {
			View row = list.getChildAt(i);
			TextView title = (TextView) row.findViewById(R.id.title);
			assertEquals(expected[i], title.getText().toString());
			assertEquals(res.getColor(color), title.getCurrentTextColor());
			// getCreatedFromResId gives the resource id the row icon's background was loaded from,
			// which is compared with the expected drawable id.
			assertEquals(drawable, shadowOf(row.findViewById(R.id.icon).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void startsOnCategoryOne() {
		// On the main screen the top bar's back button is hidden, and the radio group holds five
		// tabs.
		assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());
		assertEquals(5, ((RadioGroup) activity.findViewById(R.id.group)).getChildCount());
		assertTrue(((RadioButton) activity.findViewById(R.id.btn1)).isChecked());
		assertRows(R.array.array_1_title, R.color.list_text_color_1, R.drawable.app_gushi_1);
	}

	@Test
	public void eachCategoryTabRefillsTheList() {
		// Each entry holds a button id, a title array, a colour and a drawable. The last entry
		// returns to btn1, to check that coming back from other tabs restores category one.
		int[][] tabs = {
				{ R.id.btn2, R.array.array_2_title, R.color.list_text_color_2, R.drawable.app_gushi_2 },
				{ R.id.btn3, R.array.array_3_title, R.color.list_text_color_3, R.drawable.app_gushi_3 },
				{ R.id.btn4, R.array.array_4_title, R.color.list_text_color_4, R.drawable.app_gushi_4 },
				{ R.id.btn1, R.array.array_1_title, R.color.list_text_color_1, R.drawable.app_gushi_1 } };
		for (int[] tab : tabs) {
			activity.findViewById(tab[0]).performClick();
			// Idling lets work posted after the click run, so the list shows the new category's
			// rows before they are read.
			shadowOf(getMainLooper()).idle();
			assertRows(tab[1], tab[2], tab[3]);
		}
	}

	@Test
	public void onlineTabShowsTheWebPage() {
		activity.findViewById(R.id.btn5).performClick();
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, online.getVisibility());
		assertTrue(online.getSettings().getJavaScriptEnabled());
		ShadowWebView web = shadowOf(online);
		// The expected address comes from the activity's WEB_URL field, which is read by
		// reflection.
		assertEquals(ReflectionHelpers.getField(activity, "WEB_URL"), web.getLastLoadedUrl());

		String link = "http://localhost/story.html";
		// A true result means the client handles the link itself. It loads the link in the same
		// web view, as the last loaded URL then shows.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(online, link));
		assertEquals(link, web.getLastLoadedUrl());
	}
}
