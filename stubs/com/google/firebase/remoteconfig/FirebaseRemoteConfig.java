// Stand-in for Firebase Remote Config; the app only declares a field of it.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
}
