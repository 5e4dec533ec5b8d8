/*
 * One row of the story list. It holds the title and full text handed to ContentActivity, plus its
 * category's icon and title color. bindView looks up the row's title and icon views into a
 * MyAppHolder, and updateView then fills them. updateView uses the views that bindView stores, so
 * bindView must run on a holder first.
 */
package com.oblevia.story;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevia.ui.SampleAdapter;

public class MainContentItem implements SampleAdapter.ContentItem {

	public String name = null;
	public String content = null;
	public int mColor;
	public Drawable mDrawable;
	@Override
	public int getLayoutId() {
		return R.layout.main_list_item;
	}

	@Override
	public SampleAdapter.Holder getHolder() {
		return new MyAppHolder();
	}

	@Override
	public void bindView(View convertView, SampleAdapter.Holder holder) {
		if (null == convertView || null == holder)
			return;
		MyAppHolder h = (MyAppHolder) holder;
		h.name = (TextView) convertView.findViewById(R.id.title);
		h.icon = (ImageView) convertView.findViewById(R.id.icon);
	}

	@Override
	public void updateView(SampleAdapter.Holder holder) {
		if (null == holder)
			return;
		MyAppHolder h = (MyAppHolder) holder;
		h.name.setText(name);
		h.name.setTextColor(mColor);
		// Sets the category icon as the background of the ImageView, not as its image content.
		h.icon.setBackgroundDrawable(mDrawable);
	}

	public static class MyAppHolder implements SampleAdapter.Holder {
		TextView name;
		ImageView icon;
	}
	
}
