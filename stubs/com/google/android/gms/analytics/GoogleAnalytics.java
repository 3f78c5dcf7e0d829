// Stand-in for Google Analytics: takes the calls, sends nothing. a(Activity) and c(Activity) are
// the shrunk names of the activity start and stop reports.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public final class GoogleAnalytics {
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker();
	}

	public void a(Activity activity) {
	}

	public void c(Activity activity) {
	}
}
