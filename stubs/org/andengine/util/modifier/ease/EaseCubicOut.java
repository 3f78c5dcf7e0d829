// Stand-in for AndEngine's EaseCubicOut.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
	private static final EaseCubicOut INSTANCE = new EaseCubicOut();

	public static EaseCubicOut getInstance() {
		return INSTANCE;
	}
}
