// Stand-in name: the shrunk build's name for constraintlayout-core's ConstraintSetParser.LayoutVariables; resolveFloat
// is its get(element) (a number, or a variable's value), handed on to the real variables.
package variables

import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.state.ConstraintSetParser
import androidx.constraintlayout.core.state.ShrunkStateAccess

class LayoutVariables(@JvmField val variables: ConstraintSetParser.LayoutVariables) {
    fun resolveFloat(element: CLElement?): Float = ShrunkStateAccess.resolve(variables, element)
}
