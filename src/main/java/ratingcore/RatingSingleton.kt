package ratingcore

/** The rating module's one shared instance, created once under [lock] by RatingAndANRInitializer. */
class RatingSingleton {
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: RatingSingleton? = null
    }
}
