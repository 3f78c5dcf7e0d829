// Stand-in for Unity Services: the kinds of start-up error.
package com.unity3d.services;

public final class UnityServices {
	public enum UnityServicesError {
		INVALID_ARGUMENT,
		INIT_SANITY_CHECK_FAIL
	}
}
