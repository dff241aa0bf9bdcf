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

    /** The remote-config and preferences key. */
    public final String getKey() {
        return getRemoteKey();
    }

    /** The text used while no remote value is stored: the string the icon id names. */
    public final media.ValueSource getDefaultValue() {
        return new media.ResValueSource(icon.resId);
    }
}
