// Stand-in: the shrunk build's pointer input block of a selection handle (compose foundation internal, compiled form:
// scope, continuation): holds its drag observer; it detects no drags here.
package K0

class S_2(val observer: G0.g0_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
