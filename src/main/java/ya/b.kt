package ya

/** The detail screen's back callback (kind 0): runs onBack. */
class b(private val onBack: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onBack()
}
