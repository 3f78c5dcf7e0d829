// Stand-in for AdMob's InterstitialAd, under the shrunk names the app calls: a() is it loaded,
// b() show, a(AdListener) the listener. No ad server answers here, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean a() {
		return false;
	}

	public void b() {
	}

	public void a(AdListener adListener) {
	}
}
