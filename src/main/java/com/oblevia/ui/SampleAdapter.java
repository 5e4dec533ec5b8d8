package com.oblevia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Shows the caller's own list of items. Each item names its row layout and fills a holder that is
 * kept on the row, so a recycled row is only updated.
 */
public class SampleAdapter extends BaseAdapter {

	public interface Holder {
	}

	public interface ContentItem {
		int getLayoutId();

		Holder getHolder();

		void bindView(View convertView, Holder holder);

		void updateView(Holder holder);
	}

	private ArrayList<ContentItem> mList;
	private LayoutInflater mInflater;

	public SampleAdapter(ArrayList<ContentItem> list, Context context) {
		mList = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContentItem item = mList.get(position);
		Holder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(item.getLayoutId(), parent, false);
			holder = item.getHolder();
			item.bindView(convertView, holder);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		item.updateView(holder);
		return convertView;
	}
}
