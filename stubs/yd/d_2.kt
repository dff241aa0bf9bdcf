// Stand-in name: the shrunk build's DynamiteModule (load a module, instantiate a class), handed on to the real
// play-services-basement DynamiteModule.
package yd

import android.content.Context
import android.os.IBinder
import com.google.android.gms.dynamite.DynamiteModule

class d_2(private val module: DynamiteModule) {
    fun b(className: String): IBinder = module.instantiate(className)

    companion object {
        @JvmField
        val b_3: DynamiteModule.VersionPolicy = DynamiteModule.PREFER_REMOTE

        @JvmStatic
        fun c(context: Context, policy: DynamiteModule.VersionPolicy, moduleId: String): d_2 =
            d_2(DynamiteModule.load(context, policy, moduleId))
    }
}
