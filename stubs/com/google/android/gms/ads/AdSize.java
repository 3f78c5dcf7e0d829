// Stand-in for AdMob's AdSize; g is the shrunk name of the smart banner size.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize g = new AdSize();
}
