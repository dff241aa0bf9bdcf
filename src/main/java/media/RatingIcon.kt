package media

/**
 * The icon of a rating choice, given by its drawable or string resource id.
 */
class RatingIcon(@JvmField val resId: Int)
