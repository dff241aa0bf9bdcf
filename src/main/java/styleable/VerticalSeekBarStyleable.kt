package styleable

/**
 * Attributes VerticalSeekBar reads from its XML: index 0 the progress drawable, index 1 the thumb
 * (ascending attribute ids, as obtainStyledAttributes requires).
 */
object VerticalSeekBarStyleable {
    @JvmField
    val attrs: IntArray = intArrayOf(android.R.attr.progressDrawable, android.R.attr.thumb)
}
