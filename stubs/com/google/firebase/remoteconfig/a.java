// Stand-in for Firebase Remote Config, under its shrunk name; the app only declares a field of it.
package com.google.firebase.remoteconfig;

public final class a {
}
