// Stand-in for the shrunk Qa.g_2: an SDK-internal factory interface the merged ModuleDefinitionC implements (f()
// makes a SHA-256 digest holder). Plain stand-in.
package Qa

interface g_2 {
    fun f(): Any
}
