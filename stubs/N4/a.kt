// Stand-in name: the shrunk ad library's AppsFlyer helper singleton (a: the shared instance); plain stand-in.
package N4

class a {
    companion object {
        @JvmField var a: N4.a? = null
    }
}
