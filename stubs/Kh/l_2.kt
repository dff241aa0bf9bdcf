// Stand-in name: the shrunk build's kotlin NoWhenBranchMatchedException (made with its mask); the stdlib's exception.
package Kh

class l_2(@Suppress("UNUSED_PARAMETER") mask: Int) : RuntimeException()
