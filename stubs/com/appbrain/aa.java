// Stand-in for AppBrain's interstitial builder, under its shrunk names: a() a new one, a(ac) its
// listener, a(Context) preload, b(Context) show. No AppBrain server exists here, so nothing loads
// and nothing shows: each preload reports a failed load, a(int), to the listener on the main looper.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class aa {
	private ac listener;

	public static aa a() {
		return new aa();
	}

	public aa a(ac listener) {
		this.listener = listener;
		return this;
	}

	public void a(Context context) {
		// 1, a plain "no fill": no AppBrain server can be reached here.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.a(1);
			}
		});
	}

	public boolean b(Context context) {
		return false;
	}
}
