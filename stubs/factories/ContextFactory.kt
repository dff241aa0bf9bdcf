// Stand-in name: a shrunk build's context-capturing factory lambda; kind 15 is navigation-compose's
// createNavController(context): a NavHostController with the Compose graph, composable and dialog
// navigators (as rememberNavController builds it); kind 7 holds a library version factory's name and reader.
package factories

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class ContextFactory private constructor(
    private val boundContext: Context?,
    val kind: Int,
    val libraryName: String?,
    val reader: Any?,
) : () -> Any? {
    constructor(context: Context, kind: Int) : this(context, kind, null, null)

    /** Kind 7: firebase-common's LibraryVersionComponent.fromContext factory (a library name and its version reader). */
    constructor(kind: Int, libraryName: String, reader: Any) : this(null, kind, libraryName, reader)

    val context: Context get() = boundContext!!

    override fun invoke(): Any? = when (kind) {
        15 -> createNavController(context)
        else -> throw IllegalStateException("ContextFactory kind $kind")
    }

    companion object {
        fun createNavController(context: Context): NavHostController =
            NavHostController(context).apply {
                // ComposeNavGraphNavigator is internal to navigation-compose; it is made as the library makes it.
                navigatorProvider.addNavigator(
                    Class.forName("androidx.navigation.compose.ComposeNavGraphNavigator")
                        .getConstructor(NavigatorProvider::class.java)
                        .newInstance(navigatorProvider) as Navigator<*>
                )
                navigatorProvider.addNavigator(ComposeNavigator())
                navigatorProvider.addNavigator(DialogNavigator())
            }
    }
}
