package D9

/** The home screen's back callback: runs onBack (kind 0). */
class n_2(private val kind: Int, private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}
