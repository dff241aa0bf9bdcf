// Stand-in name: the shrunk build's holder of foundation's LocalIndication (a_3), handed on to the real one.
package androidx.compose.foundation

object d_2 {
    @JvmField val a_3 = LocalIndication
}
