// Stand-in for the ad network's SDK (net.youmi.android), which no registry serves: not the real SDK.
package net.youmi.android.banner;

public enum AdSize {
	FIT_SCREEN
}
