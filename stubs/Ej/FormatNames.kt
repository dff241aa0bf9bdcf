// Stand-in names: the shrunk build's kotlinx-datetime format builder (x_2: n / h set the padding of its two fields) and
// Padding (f0_2); plain stand-ins.
package Ej

enum class f0_2 { NONE, ZERO, SPACE }

interface x_2 {
    fun n(padding: f0_2)
    fun h(padding: f0_2)
}
