// Stand-in for AppBrain's interstitial listener, under its shrunk names: a() presented, b()
// clicked, a(boolean) dismissed, c() loaded, a(int) failed to load.
package com.appbrain;

public interface ac {
	void a();

	void a(int error);

	void a(boolean clicked);

	void b();

	void c();
}
