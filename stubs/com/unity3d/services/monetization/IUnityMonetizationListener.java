// Stand-in for Unity Monetization's listener. No Unity server exists here, so it is never called.
package com.unity3d.services.monetization;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public interface IUnityMonetizationListener {
	void onUnityServicesError(UnityServices.UnityServicesError error, String message);

	void onPlacementContentReady(String placementId, PlacementContent placementContent);

	void onPlacementContentStateChange(String placementId, PlacementContent placementContent,
			UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState);
}
