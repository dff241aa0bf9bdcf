// Stand-in for the shrunk Hd.C_2: an SDK-internal callback interface the merged ModuleDefinitionC implements (a()
// runs it, c() gives its optional name). Plain stand-in.
package Hd

interface C_2 {
    fun a()
    fun c(): String?
}
