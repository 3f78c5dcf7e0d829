// Stand-in for AppBrain's SDK entry: init(Context) starts it. No AppBrain server exists here.
package com.appbrain;

import android.content.Context;

public final class AppBrain {
	/**
	 * Does nothing here; AppBrain's init starts the SDK.
	 */
	public static void init(Context context) {
	}
}
