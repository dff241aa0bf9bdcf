// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
  long asLong();
  double asDouble();
  String asString();
  byte[] asByteArray();
  boolean asBoolean();
  int getSource();
}
