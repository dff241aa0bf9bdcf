/*
 * Singleton star-rating entry keyed content_rate_4_star whose icon uses the matching string
 * resource.
 */
package app.rate;

import app.R;

public final class FourStarRating extends StarRatingType {
    public static final FourStarRating FOUR_STAR = new FourStarRating("content_rate_4_star", R.string.content_rate_4_star);

    public FourStarRating(String key, int resId) {
        super(key, resId);
    }
}
