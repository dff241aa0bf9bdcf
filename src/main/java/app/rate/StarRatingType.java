package app.rate;

import app.billing.config.RemoteKey;

import media.RatingIcon;

public abstract class StarRatingType extends RemoteKey {
    public final RatingIcon icon;

    public StarRatingType(String key, int resId) {
        // Every star type passes 1 as the value, whatever its key.
        super(key, 1);
        this.icon = new RatingIcon(resId);
    }
}
