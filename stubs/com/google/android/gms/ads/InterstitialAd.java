// Stand-in for AdMob's InterstitialAd, with the calls the app makes. No ad server answers here,
// so no ad ever loads: each load reports a failed load to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		// 2, AdMob's network error: no ad server can be reached here.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener != null) {
				adListener.onAdFailedToLoad(2);
			}
		});
	}

	/**
	 * Always false here, as no ad ever loads.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
