// Stand-in name: a shrunk value with components (a = the components); plain stand-in.
package ii

interface g_2 {
    fun a(): List<*>
}
