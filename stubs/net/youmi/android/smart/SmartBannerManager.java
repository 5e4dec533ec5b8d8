// Stand-in for the ad network's SDK (net.youmi.android), which no registry serves: not the real SDK.
package net.youmi.android.smart;

import android.app.Activity;
import android.content.Context;

public class SmartBannerManager {

	public static void init(Context context) {
	}

	public static void show(Activity activity) {
	}
}
