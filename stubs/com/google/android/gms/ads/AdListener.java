// Stand-in for AdMob's AdListener, with the calls the app overrides. No ad server answers here,
// so the only call back is onAdFailedToLoad, after each load.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
