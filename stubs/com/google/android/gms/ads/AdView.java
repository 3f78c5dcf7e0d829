// Stand-in for AdMob's AdView: a plain view that never receives an ad, as no ad server answers
// here; each load reports a failed load to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here; AdMob's AdView needs it set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// 2, AdMob's network error: no ad server can be reached here.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener != null) {
				adListener.onAdFailedToLoad(2);
			}
		});
	}
}
