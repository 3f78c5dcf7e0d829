// Stand-in for AppBrain's interstitial builder. No AppBrain server exists here, so nothing loads
// and nothing shows: each preload reports a failed load to the listener on the main looper.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialBuilder {
	private InterstitialListener listener;

	public static InterstitialBuilder create() {
		return new InterstitialBuilder();
	}

	public InterstitialBuilder setListener(InterstitialListener listener) {
		this.listener = listener;
		return this;
	}

	public void preload(Context context) {
		// 1, a plain "no fill": no AppBrain server can be reached here.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onAdFailedToLoad(1);
			}
		});
	}

	/**
	 * Always false here; AppBrain's show displays a loaded ad.
	 */
	public boolean show(Context context) {
		return false;
	}
}
