// Stand-in for com.unity3d.ads.metadata.MetaData (Unity Ads, not served): a map of values; commit keeps them.
package com.unity3d.ads.metadata;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private static final Map<String, Object> COMMITTED = new HashMap<String, Object>();
    private final Map<String, Object> values = new HashMap<String, Object>();

    public MetaData(Context context) {}

    public synchronized boolean set(String key, Object value) { values.put(key, value); return true; }
    public synchronized Object get(String key) { return values.get(key); }
    /**
     * Only merges the values into a static map in this stub; Unity Ads writes them to its storage.
     */
    public void commit() { synchronized (COMMITTED) { COMMITTED.putAll(values); } }

    public static Object committed(String key) { synchronized (COMMITTED) { return COMMITTED.get(key); } }
}
