// Stand-in for AdMob's AdListener, under the shrunk names the app calls: a() loaded, c() closed.
// No ad server answers here, so the only call back is onAdFailedToLoad, after each load.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}

	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
