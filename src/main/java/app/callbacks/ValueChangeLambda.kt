package app.callbacks

/** A text field's change handler, picked by [kind]: 4 hands the new text on to [onValueChange]. */
class ValueChangeLambda(private val kind: Int, private val onValueChange: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 4) onValueChange(value)
    }
}
