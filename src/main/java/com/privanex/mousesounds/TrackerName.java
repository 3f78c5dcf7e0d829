package com.privanex.mousesounds;

/**
 * The app's analytics trackers.
 */
enum TrackerName {
    /**
     * The only constant, so code keyed on TrackerName sees just this value.
     */
    APP_TRACKER
}
