// Stand-in name: a shrunk factory interface of the build (f() makes the object); plain stand-in with the called member.
package nb

interface a {
    fun f(): Any
}
