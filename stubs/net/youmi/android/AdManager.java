// Stand-in for the ad network's SDK (net.youmi.android), which no registry serves: not the real SDK.
package net.youmi.android;

import android.content.Context;

import net.youmi.android.dev.OnlineConfigCallBack;

/**
 * The online config values that the ad network's server would hold come from the system
 * properties youmi.online.&lt;key&gt;. Nothing else here does any work.
 */
public class AdManager {

	private static final AdManager INSTANCE = new AdManager();

	public static AdManager getInstance(Context context) {
		return INSTANCE;
	}

	public void init(String appId, String appSecret, boolean isTestModel) {
	}

	public void setEnableDebugLog(boolean enable) {
	}

	public void asyncGetOnlineConfig(String key, OnlineConfigCallBack callBack) {
		String value = System.getProperty("youmi.online." + key);
		if (value != null) {
			callBack.onGetOnlineConfigSuccessful(key, value);
		} else {
			callBack.onGetOnlineConfigFailed(key);
		}
	}

	public String syncGetOnlineConfig(String key, String defaultValue) {
		return System.getProperty("youmi.online." + key, defaultValue);
	}
}
