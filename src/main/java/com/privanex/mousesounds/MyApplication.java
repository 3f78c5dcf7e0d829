/*
 * getTracker builds one Google Analytics tracker per TrackerName the first time that key is asked
 * for, all with the same tracking id, and caches it in an EnumMap. Later calls return the cached
 * tracker. Synchronizing the method keeps two threads from both creating a tracker for one key.
 */
package com.privanex.mousesounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;

/**
 * Hands out the app's analytics trackers, each made once.
 */
public final class MyApplication extends Application {

    private final String trackingId = "YOUR_TRACKING_ID";
    private final EnumMap<TrackerName, Tracker> trackers = new EnumMap<>(TrackerName.class);

    synchronized Tracker getTracker(TrackerName trackerName) {
        if (!trackers.containsKey(trackerName)) {
            trackers.put(trackerName, GoogleAnalytics.getInstance(this).newTracker(trackingId));
        }
        return trackers.get(trackerName);
    }
}
