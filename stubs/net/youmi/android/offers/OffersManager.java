// Stand-in for the ad network's SDK (net.youmi.android), which no registry serves: not the real SDK.
package net.youmi.android.offers;

import android.content.Context;

public class OffersManager {

	private static final OffersManager INSTANCE = new OffersManager();

	public static OffersManager getInstance(Context context) {
		return INSTANCE;
	}

	public void onAppLaunch() {
	}

	public void onAppExit() {
	}
}
