// Stand-in for Unity Monetization. No Unity server exists here: no placement ever has content or
// is ready, and the listener is never called.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {
	public enum PlacementContentState {
		READY,
		NOT_AVAILABLE
	}

	public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
	}

	public static PlacementContent getPlacementContent(String placementId) {
		return null;
	}

	public static boolean isReady(String placementId) {
		return false;
	}
}
