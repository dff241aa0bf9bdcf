// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (firebase-config).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
  long getFetchTimeMillis();
  int getLastFetchStatus();
  FirebaseRemoteConfigSettings getConfigSettings();
}
