// Stand-in for the shrunk We.d_2: SDK-internal interface the merged ModuleDefinitionC implements: g(time, message) a
// timed log line, zza() a flag supplier's value. Plain stand-in.
package We

interface d_2 {
    fun g(timestamp: Long, message: String?)
    fun zza(): Any
}
