// Stand-in for the ad network's SDK (net.youmi.android), which no registry serves: not the real SDK.
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A plain banner: a thin amber bar with the word 广告, so that a screen with an ad shows it. */
public class AdView extends TextView {

	public AdView(Context context, AdSize adSize) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFFFC107);
	}
}
