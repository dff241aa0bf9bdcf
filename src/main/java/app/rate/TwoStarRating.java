/*
 * Singleton star-rating entry keyed content_rate_2_star whose icon uses the matching string
 * resource.
 */
package app.rate;

import app.R;

public final class TwoStarRating extends StarRatingType {
    public static final TwoStarRating TWO_STAR = new TwoStarRating("content_rate_2_star", R.string.content_rate_2_star);

    public TwoStarRating(String key, int resId) {
        super(key, resId);
    }
}
