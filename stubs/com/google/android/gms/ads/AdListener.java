// Stand-in for AdMob's AdListener, under the shrunk names the app calls: a() loaded, c() closed.
// No ad server answers here, so nothing calls it back.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}

	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
