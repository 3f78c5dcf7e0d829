// Stand-in for AndEngine's RatioResolutionPolicy: the stand-in's render view fills its layout,
// so the ratio is not applied.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pRatio) {
	}
}
