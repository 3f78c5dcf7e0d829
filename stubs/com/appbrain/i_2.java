// Stand-in for AppBrain's SDK entry, under its shrunk name: a(Context) starts it. No AppBrain
// server exists here.
package com.appbrain;

import android.content.Context;

public final class i_2 {
	public static void a(Context context) {
	}
}
