// Stand-in for AdMob's AdRequest: a request that no ad server answers here.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
	public static final class Builder {
		/**
		 * Drops the extras, which AdMob would send.
		 */
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
