// Stand-in name: the shrunk ad library's running revenue accumulator (b: micros since the last 0.01 USD report).
package i5

object a {
    @JvmField var b: Float = 0f
}
