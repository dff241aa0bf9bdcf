// Stand-in name: the shrunk build's play-services-basement Wrappers (a: packageManager(context), whose d is
// getPackageInfo(flags, name)), handed on to the real wrappers.
package wd

import android.content.Context
import android.content.pm.PackageInfo
import com.google.android.gms.common.wrappers.PackageManagerWrapper
import com.google.android.gms.common.wrappers.Wrappers

object c_2 {
    @JvmStatic
    fun a(context: Context): PackageManager = PackageManager(Wrappers.packageManager(context))

    class PackageManager(private val wrapper: PackageManagerWrapper) {
        fun d(flags: Int, name: String): PackageInfo = wrapper.getPackageInfo(name, flags)
    }
}
