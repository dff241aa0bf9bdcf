/*
 * Singleton star-rating entry keyed content_tag_rating whose icon uses the content_tag_rating
 * string resource.
 */
package app.rate;

import app.R;

public final class ContentTagRating extends StarRatingType {
    public static final ContentTagRating CONTENT_TAG = new ContentTagRating("content_tag_rating", R.string.content_tag_rating);

    public ContentTagRating(String key, int resId) {
        super(key, resId);
    }
}
