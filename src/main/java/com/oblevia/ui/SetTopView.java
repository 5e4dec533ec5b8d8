package com.oblevia.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.oblevia.story.R;

/**
 * Fills the top bar of an activity's layout: the title text, and a back button that closes the
 * activity.
 */
public class SetTopView {

	public SetTopView(final Activity activity, String title) {
		((TextView) activity.findViewById(R.id.title_text)).setText(title);
		activity.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}
}
