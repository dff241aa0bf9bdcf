package ui.font

/**
 * Describes a font weight.
 *
 * A font weight specifies how thick or thin the strokes are for a typeface.
 *
 * Use [FontWeight.compareTo] to compare two [FontWeight]s.
 *
 * @param weight The stroke thickness of the font. Must be in range [1, 1000].
 *
 */
data class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // require throws IllegalArgumentException for values such as 0 or 1001, so every
        // FontWeight, including the constants, holds 1..1000.
        require(weight in FontWeightRange) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Whether this [FontWeight] is equal to, less than, or greater than [other].
     *
     * @return zero if this is equal to [other], negative if this is before [other] (i.e. this < [other]),
     * positive if this is after [other] (i.e. this > [other]).
     */
    fun compareWeight(other: FontWeight): Int = weight.compareTo(other.weight)

    /**
     * @see compareWeight
     */
    override fun compareTo(other: FontWeight): Int = compareWeight(other)

    companion object {
        // Companion properties initialise in declaration order, so W400–W600 must stay above
        // Normal, Medium and SemiBold, which alias them.
        val W400 = FontWeight(400)

        val W500 = FontWeight(500)

        val W600 = FontWeight(600)

        /**
         * Font weight 400. Same as [W400]
         */
        val Normal = W400

        /**
         * Font weight 500. Same as [W500]
         */
        val Medium = W500

        /**
         * Font weight 600. Same as [W600]
         */
        val SemiBold = W600

        /**
         * Font weight 700.
         */
        val Bold = FontWeight(700)

        // Kept in ascending order 100..900; data-class equality makes the reused aliases match new
        // FontWeight(400) etc.
        internal val allWeights = listOf(
            FontWeight(100), FontWeight(200), FontWeight(300),
            Normal, Medium, SemiBold, Bold,
            FontWeight(800), FontWeight(900)
        )
    }
}

private val FontWeightRange = 1..1000
