package k6

/** A shrunk action without inputs; kind 28, the chat report effect's pause action, does nothing. */
class d_2(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
