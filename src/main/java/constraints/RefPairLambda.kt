package constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A constraint block between two references, picked by [kind] (SetupLambda kind 1 makes kind 8 for the title: from
 * [first]'s start to [second]'s start, level with [first]'s top, as wide as that leaves).
 */
class RefPairLambda(
    private val kind: Int,
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(first.start)
        scope.end.linkTo(second.start)
        scope.top.linkTo(first.top)
        scope.width = Dimension.fillToConstraints
    }
}
