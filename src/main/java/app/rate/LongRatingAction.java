/*
 * Remote config key base holding a mutable long threshold alongside the key.
 */
package app.rate;

import app.billing.config.RemoteKey;

public abstract class LongRatingAction extends RemoteKey {
    public long threshold;

    public LongRatingAction(String key, int value) {
        super(key, value);
    }
}
