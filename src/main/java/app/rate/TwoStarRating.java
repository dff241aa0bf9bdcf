package app.rate;

public final class TwoStarRating extends StarRatingType {
    /**
     * Single shared instance under this key; the icon is built from the given id.
     */
    public static final TwoStarRating TWO_STAR = new TwoStarRating("content_rate_2_star", 2131952373);

    public TwoStarRating(String key, int resId) {
        super(key, resId);
    }
}
