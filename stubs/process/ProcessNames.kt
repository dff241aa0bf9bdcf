// Stand-in name: the shrunk build's androidx.core helper of PermissionChecker that names the op package of a context
// (Context.getOpPackageName), handed on to it.
package process

import android.content.Context

object ProcessNames {
    @JvmStatic
    fun getProcessName(context: Context): String = context.opPackageName
}
