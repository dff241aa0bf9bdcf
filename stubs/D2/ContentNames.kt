// Stand-in names: the shrunk build's androidx.core pieces that app.referrer.ContextAdapter implements or reads:
// AppShutdown is ContentInfoCompat's builder interface (private to androidx.core), ContentInfoHolder the
// ContentInfoCompat it builds (over ContentInfoCompat.toContentInfoCompat), ViewHelper.viewMap ViewCompat's view map.
// Plain stand-ins.
package D2

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat
import java.util.WeakHashMap

interface AppShutdown {
    fun setExtras(data: Bundle)
    fun build(): ContentInfoHolder
    fun setLinkUri(uri: Uri?)
    fun setSource(source: Int)
}

class ContentInfoHolder(@JvmField val wrapper: app.wrapper.ContentInfoWrapper) {
    val compat: ContentInfoCompat get() = ContentInfoCompat.toContentInfoCompat(wrapper.info)
}

object ViewHelper {
    @JvmField val viewMap = WeakHashMap<Any, Any>()
}
