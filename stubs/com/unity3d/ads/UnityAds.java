// Stand-in for Unity Ads: how a shown ad ended.
package com.unity3d.ads;

public final class UnityAds {
	public enum FinishState {
		ERROR,
		SKIPPED,
		COMPLETED
	}
}
