package app.rate;

public final class ThreeStarRating extends StarRatingType {
    /**
     * Single shared instance under this key; the icon is built from the given id.
     */
    public static final ThreeStarRating THREE_STAR = new ThreeStarRating("content_rate_3_star", 2131952374);

    public ThreeStarRating(String key, int resId) {
        super(key, resId);
    }
}
