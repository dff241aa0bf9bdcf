/*
 * Singleton star-rating entry keyed content_rate_3_star whose icon uses the matching string
 * resource.
 */
package app.rate;

import app.R;

public final class ThreeStarRating extends StarRatingType {
    public static final ThreeStarRating THREE_STAR = new ThreeStarRating("content_rate_3_star", R.string.content_rate_3_star);

    public ThreeStarRating(String key, int resId) {
        super(key, resId);
    }
}
