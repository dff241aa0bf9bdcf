// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (firebase-config).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
  long getFetchTimeMillis();
  int getLastFetchStatus();
  FirebaseRemoteConfigSettings getConfigSettings();

  /** The shrunk build's name of the last fetch status (b_3). */
  default int getB_3() {
    return getLastFetchStatus();
  }
}
