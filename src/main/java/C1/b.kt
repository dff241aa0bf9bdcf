package C1

import android.content.Context
import android.os.Bundle

/**
 * The base app.startup4.GuardedStartup extends (its only subclass and caller). Its body is not in the first
 * commit: u, the step GuardedStartup guards, does nothing here.
 */
abstract class b {
    open fun u(context: Context, bundle: Bundle?) {}
}
