// Stand-in for AppBrain's interstitial builder, under its shrunk names: a() a new one, a(ac) its
// listener, a(Context) preload, b(Context) show. No AppBrain server exists here, so nothing loads,
// nothing shows and the listener is never called.
package com.appbrain;

import android.content.Context;

public final class aa {
	public static aa a() {
		return new aa();
	}

	public aa a(ac listener) {
		return this;
	}

	public void a(Context context) {
	}

	public boolean b(Context context) {
		return false;
	}
}
