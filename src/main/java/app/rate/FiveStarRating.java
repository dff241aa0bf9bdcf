package app.rate;

public final class FiveStarRating extends StarRatingType {
    /**
     * Single shared instance under this key; the icon is built from the given id.
     */
    public static final FiveStarRating FIVE_STAR = new FiveStarRating("content_rate_5_star", 2131952376);

    public FiveStarRating(String key, int resId) {
        super(key, resId);
    }
}
