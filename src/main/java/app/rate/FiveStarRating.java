/*
 * Singleton star-rating entry keyed content_rate_5_star whose icon uses the matching string
 * resource.
 */
package app.rate;

import app.R;

public final class FiveStarRating extends StarRatingType {
    public static final FiveStarRating FIVE_STAR = new FiveStarRating("content_rate_5_star", R.string.content_rate_5_star);

    public FiveStarRating(String key, int resId) {
        super(key, resId);
    }
}
