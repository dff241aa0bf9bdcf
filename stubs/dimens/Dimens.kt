// Stand-in name: the shrunk build's Int.dp (compose ui unit) in its compiled form: the Dp's Float.
package dimens

val Int.dp: Float get() = toFloat()
