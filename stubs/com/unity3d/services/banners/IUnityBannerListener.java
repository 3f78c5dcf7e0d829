// Stand-in for Unity Ads' banner listener. No Unity server exists here, so it is never called.
package com.unity3d.services.banners;

import android.view.View;

public interface IUnityBannerListener {
	void onUnityBannerLoaded(String placementId, View view);

	void onUnityBannerError(String message);
}
