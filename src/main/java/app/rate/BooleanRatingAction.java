/*
 * Remote config key base carrying a mutable boolean flag alongside the key.
 */
package app.rate;

import app.billing.config.RemoteKey;

public abstract class BooleanRatingAction extends RemoteKey {
    public boolean enabled;

    public BooleanRatingAction(String key, int value) {
        super(key, value);
    }
}
