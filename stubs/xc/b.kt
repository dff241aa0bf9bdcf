// Stand-in for the shrunk xc.b: an SDK-internal provider interface the merged ModuleDefinitionC implements (get()
// gives the provided value: transport-runtime's scheduler config there). Plain stand-in.
package xc

interface b {
    fun get(): Any
}
