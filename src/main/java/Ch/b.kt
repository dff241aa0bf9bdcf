package Ch

/** A click lambda that hands its value to a one-argument callback (kind 23: a tab tap hands the tab on). */
class b(private val kind: Int, private val callback: Any?, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Unit).invoke(value)
    }
}
