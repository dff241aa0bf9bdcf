// Stand-in for yh.k_2, a shrunk class whose shared instance (a) app.navigation2.DefaultValueProvider kind 1 supplies;
// nothing in the sources calls into it or says which library it belongs to, so a plain class with that instance.
package yh

class k_2 {
    companion object {
        @JvmField val a = k_2()
    }
}
