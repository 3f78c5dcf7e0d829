// Stand-in for Unity Ads' banner positions.
package com.unity3d.services.banners.view;

public enum BannerPosition {
	TOP_CENTER
}
