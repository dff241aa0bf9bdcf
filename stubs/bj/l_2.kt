// Stand-in name: kotlin-reflect's lazy value (invoke reads it) under the shrunk build's name; plain stand-in.
package bj

interface l_2 {
    operator fun invoke(): Any?
}
