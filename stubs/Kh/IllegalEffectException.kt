// Stand-in name: the shrunk build's kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when over an
// enum that met an unknown value), under a kind-numbered merged exception class.
package Kh

class IllegalEffectException(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
