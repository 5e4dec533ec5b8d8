// Stand-in for the ad network's SDK (net.youmi.android), which no registry serves: not the real SDK.
package net.youmi.android.spot;

import android.app.Activity;
import android.content.Context;

public class SpotManager {

	private static final SpotManager INSTANCE = new SpotManager();

	public static SpotManager getInstance(Context context) {
		return INSTANCE;
	}

	public void loadSpotAds() {
	}

	public void setSpotTimeout(long timeout) {
	}

	public void showSpotAds(Activity activity) {
	}
}
