// Stand-in for Unity Monetization's promotion content, a kind of ad content.
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public class PromoAdPlacementContent extends ShowAdPlacementContent {
}
