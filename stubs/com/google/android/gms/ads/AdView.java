// Stand-in for AdMob's AdView: a plain view that never receives an ad, as no ad server answers
// here. a(AdSize) sets the size, a(AdListener) the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void a(AdSize adSize) {
	}

	public void a(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
