// Stand-in name: a shrunk build's context-capturing one-argument lambda; kind 2 is the restore half of
// navigation-compose's NavControllerSaver: a new NavHostController that takes the saved Bundle.
package contextfunctions

import android.content.Context
import android.os.Bundle
import factories.ContextFactory

class ContextFunction(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (kind) {
        2 -> ContextFactory.createNavController(context).apply { restoreState(saved as Bundle?) }
        else -> throw IllegalStateException("ContextFunction kind $kind")
    }
}
