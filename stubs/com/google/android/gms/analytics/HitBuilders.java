// Stand-in for Google Analytics' hit builders, with the event builder the app uses: set(key,
// value) sets a field, build() builds the hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> fields = new HashMap<>();

		public EventBuilder set(String key, String value) {
			fields.put(key, value);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<>(fields);
		}
	}
}
