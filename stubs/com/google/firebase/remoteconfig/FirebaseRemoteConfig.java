// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): no server is reached, so a
// fetch fails as on a device without a connection (last fetch status FAILURE) and brings no values;
// every getter gives the default set by setDefaultsAsync, else the library's static default.
// serverValues is what a server would serve: empty here (only tests put values in it); while it holds
// values a fetch succeeds and fetchAndActivate makes them the active remote values. a, b, c, d, f, g
// are the shrunk build's names of members the app calls (fetchAndActivate, the executor, getBoolean,
// getInfo, getLong, getString).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
  public static final int VALUE_SOURCE_STATIC = 0;
  public static final int VALUE_SOURCE_DEFAULT = 1;
  public static final int VALUE_SOURCE_REMOTE = 2;
  public static final int LAST_FETCH_STATUS_SUCCESS = -1;
  public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
  public static final int LAST_FETCH_STATUS_FAILURE = 1;

  private static FirebaseRemoteConfig instance;
  /** The values the server would serve: none here; a test may put some before a fetch. */
  public static final Map<String, String> serverValues = new ConcurrentHashMap<>();
  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new ConcurrentHashMap<>();
  /** The executor the library runs its settings and fetch work on (here: the caller's thread). */
  public final Executor b = Runnable::run;
  private volatile int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
  private volatile long fetchTimeMillis = -1L;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  /** The callers' short name for getInstance() (the ktx Firebase.remoteConfig). */
  public static FirebaseRemoteConfig get() {
    return getInstance();
  }

  public Task<Boolean> fetchAndActivate() {
    if (!fetched()) return Tasks.forException(new Exception("Remote Config: no server reached"));
    boolean changed = !active.equals(serverValues);
    active.clear();
    active.putAll(serverValues);
    return Tasks.forResult(changed);
  }

  public Task<Boolean> a() {
    return fetchAndActivate();
  }

  public Task<Void> fetch() {
    if (!fetched()) return Tasks.forException(new Exception("Remote Config: no server reached"));
    return Tasks.forResult(null);
  }

  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    return fetch();
  }

  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  /** A fetch reaches a server only while serverValues holds values; gives whether it succeeded. */
  private boolean fetched() {
    if (serverValues.isEmpty()) {
      lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
      return false;
    }
    lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
    fetchTimeMillis = System.currentTimeMillis();
    return true;
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    synchronized (defaults) {
      for (Map.Entry<String, Object> e : values.entrySet()) {
        Object v = e.getValue();
        defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
      }
    }
    return Tasks.forResult(null);
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public FirebaseRemoteConfigValue getValue(String key) {
    String remote = active.get(key);
    if (remote != null) return new Value(remote, VALUE_SOURCE_REMOTE);
    synchronized (defaults) {
      String v = defaults.get(key);
      return v == null ? new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC) : new Value(v, VALUE_SOURCE_DEFAULT);
    }
  }

  public Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    synchronized (defaults) {
      for (String key : defaults.keySet()) all.put(key, getValue(key));
    }
    for (String key : active.keySet()) all.put(key, getValue(key));
    return all;
  }

  public String getString(String key) {
    return getValue(key).asString();
  }

  public boolean getBoolean(String key) {
    return getValue(key).asBoolean();
  }

  public long getLong(String key) {
    return getValue(key).asLong();
  }

  public double getDouble(String key) {
    return getValue(key).asDouble();
  }

  public boolean c(String key) {
    return getBoolean(key);
  }

  public long f(String key) {
    return getLong(key);
  }

  public String g(String key) {
    return getString(key);
  }

  public FirebaseRemoteConfigInfo d() {
    return getInfo();
  }

  public FirebaseRemoteConfigInfo getInfo() {
    final int status = lastFetchStatus;
    final long time = fetchTimeMillis;
    final FirebaseRemoteConfigSettings s = settings;
    return new FirebaseRemoteConfigInfo() {
      public long getFetchTimeMillis() { return time; }
      public int getLastFetchStatus() { return status; }
      public FirebaseRemoteConfigSettings getConfigSettings() { return s; }
    };
  }

  /** A value as the library reads it: "true"/"1"/"yes"/"y"/"on" are true; a bad number is 0. */
  private static final class Value implements FirebaseRemoteConfigValue {
    private final String text;
    private final int source;

    Value(String text, int source) {
      this.text = text;
      this.source = source;
    }

    public long asLong() {
      if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_LONG;
      try { return Long.valueOf(text.trim()); } catch (NumberFormatException e) { throw new IllegalArgumentException(e); }
    }

    public double asDouble() {
      if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_DOUBLE;
      try { return Double.valueOf(text.trim()); } catch (NumberFormatException e) { throw new IllegalArgumentException(e); }
    }

    public String asString() { return text; }

    public byte[] asByteArray() { return text.getBytes(); }

    public boolean asBoolean() {
      if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_BOOLEAN;
      String t = text.trim().toLowerCase();
      if (t.equals("1") || t.equals("true") || t.equals("t") || t.equals("yes") || t.equals("y") || t.equals("on")) return true;
      if (t.equals("0") || t.equals("false") || t.equals("f") || t.equals("no") || t.equals("n") || t.equals("off") || t.isEmpty()) return false;
      throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a boolean.");
    }

    public int getSource() { return source; }
  }
}
