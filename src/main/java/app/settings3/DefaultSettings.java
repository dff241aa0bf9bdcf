/*
 * Holds one shared DefaultSettings, a TimedTask built with 2 and false, which is assigned to
 * INSTANCE once the static block runs.
 */
package app.settings3;

import android.util.LruCache;

import base.TimedTask;

public final class DefaultSettings extends TimedTask {
    public static final DefaultSettings INSTANCE;

    static {
        DefaultSettings defaultSettings = new DefaultSettings(2, false);
        new LruCache(Integer.MAX_VALUE);
        INSTANCE = defaultSettings;
    }

    public DefaultSettings(int i, boolean flag) {
        super(i, flag);
    }
}
