// Stand-in for Google Analytics' event builder, under its shrunk name: a(key, value) sets a field,
// a() builds the hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class g {
	private final Map<String, String> fields = new HashMap<>();

	public g a(String key, String value) {
		fields.put(key, value);
		return this;
	}

	public Map<String, String> a() {
		return new HashMap<>(fields);
	}
}
