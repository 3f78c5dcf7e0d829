// Stand-in for Unity Ads' banners. No Unity server exists here, so no banner ever loads.
package com.unity3d.services.banners;

import android.app.Activity;

import com.unity3d.services.banners.view.BannerPosition;

public final class UnityBanners {
	public static void setBannerListener(IUnityBannerListener listener) {
	}

	public static void setBannerPosition(BannerPosition position) {
	}

	public static void loadBanner(Activity activity, String placementId) {
	}
}
