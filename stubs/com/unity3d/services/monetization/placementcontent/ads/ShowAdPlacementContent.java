// Stand-in for Unity Monetization's ad content. No Unity server exists here, so none is ever
// handed out.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
	public String getType() {
		return "SHOW_AD";
	}

	public void show(Activity activity, ShowAdListenerAdapter listener) {
	}
}
