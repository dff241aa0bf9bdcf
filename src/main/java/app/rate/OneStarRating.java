/*
 * Singleton star-rating entry keyed content_rate_1_star whose icon uses the matching string
 * resource.
 */
package app.rate;

import app.R;

public final class OneStarRating extends StarRatingType {
    public static final OneStarRating ONE_STAR = new OneStarRating("content_rate_1_star", R.string.content_rate_1_star);

    public OneStarRating(String key, int resId) {
        super(key, resId);
    }
}
