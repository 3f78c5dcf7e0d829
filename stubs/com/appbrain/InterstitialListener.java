// Stand-in for AppBrain's interstitial listener; a failed load comes with an error code here.
package com.appbrain;

public interface InterstitialListener {
	void onPresented();

	void onAdFailedToLoad(int error);

	void onDismissed(boolean wasClicked);

	void onClick();

	void onAdLoaded();
}
