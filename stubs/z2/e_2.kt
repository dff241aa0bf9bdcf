// Stand-in name: the shrunk build's HandlerCompat; c(looper) is createAsync, handed on to androidx.core; b(pairs)
// is androidx.core's bundleOf.
package z2

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object e_2 {
    @JvmStatic
    fun b(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun c(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
