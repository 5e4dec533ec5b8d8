/*
 * Opens the second story of category three and follows it to the story screen. The check covers
 * the intent's target class and its name and content extras, which must match index 1 of the
 * category's title and content arrays. It then checks what the story screen displays, and that its
 * back button finishes it.
 */
package com.oblevia.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped row opens its story, and the story screen's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	@Test
	public void tappedRowOpensItsStory() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn3).performClick();
		ListView list = (ListView) main.findViewById(R.id.comm_listview);
		// Position 1 is the second row, so the extras must come from index 1 of each
		// category-three array.
		list.performItemClick(null, 1, 1);

		Intent intent = shadowOf(main).getNextStartedActivity();
		Resources res = main.getResources();
		assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(res.getStringArray(R.array.array_3_title)[1], intent.getStringExtra("name"));
		assertEquals(res.getStringArray(R.array.array_3_content)[1], intent.getStringExtra("content"));

		// The captured intent is used to start the story screen, so it receives exactly the extras
		// the main screen sent.
		ContentActivity story = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
		assertEquals(intent.getStringExtra("name"), ((TextView) story.findViewById(R.id.title_text)).getText().toString());
		// The story text is shown with two tab characters added in front of the content extra.
		assertEquals("\t\t" + intent.getStringExtra("content"), ((TextView) story.findViewById(R.id.content)).getText().toString());

		assertFalse(story.isFinishing());
		story.findViewById(R.id.back).performClick();
		assertTrue(story.isFinishing());
	}
}
