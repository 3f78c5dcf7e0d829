// Stand-in for Google Analytics' Tracker: send(Map) sends a hit, which goes nowhere here.
package com.google.android.gms.analytics;

import java.util.Map;

public final class Tracker {
	public void send(Map<String, String> hit) {
	}
}
