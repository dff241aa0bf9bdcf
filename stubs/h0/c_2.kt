// Stand-in name: a shrunk dependency type (second part of Sa.l_2); plain stand-in (s, j, H: ui.dialog.Utils' editor calls).
package h0

class c_2 {
    fun s(): c_2 = this

    fun j() {}

    @Suppress("UNUSED_PARAMETER")
    fun H(value: Long) {}
}
