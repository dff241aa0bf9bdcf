// Stand-in for the measurement SDK's internal flag supplier interface (provide() gives a flag's value). Plain stand-in.
package flags

interface FlagValueSource {
    fun provide(): Any
}
