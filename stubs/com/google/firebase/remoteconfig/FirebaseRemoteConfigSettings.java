// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (firebase-config).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long fetchTimeoutInSeconds;
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder b) {
    fetchTimeoutInSeconds = b.fetchTimeoutInSeconds;
    minimumFetchIntervalInSeconds = b.minimumFetchIntervalInSeconds;
  }

  public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }

  public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

  public static class Builder {
    private long fetchTimeoutInSeconds = 60L;
    private long minimumFetchIntervalInSeconds = 43200L;

    /**
     * Both setters keep negative seconds, where the library's setters throw
     * IllegalArgumentException.
     */
    public Builder setFetchTimeoutInSeconds(long seconds) { fetchTimeoutInSeconds = seconds; return this; }

    public Builder setMinimumFetchIntervalInSeconds(long seconds) { minimumFetchIntervalInSeconds = seconds; return this; }

    /** The shrunk build's names: a = setFetchTimeoutInSeconds, b = setMinimumFetchIntervalInSeconds. */
    public Builder a(long seconds) { return setFetchTimeoutInSeconds(seconds); }

    public Builder b(long seconds) { return setMinimumFetchIntervalInSeconds(seconds); }

    public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
  }
}
