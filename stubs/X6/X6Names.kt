// Stand-in names: shrunk holders of the build: e_2 the older InputContentInfoCompat form (uri, description, link, kind),
// i_2 a holder of the Crashlytics controller (c); plain stand-ins.
package X6

import android.content.ClipDescription
import android.net.Uri

class e_2(@JvmField val contentUri: Uri?, @JvmField val description: ClipDescription?, @JvmField val linkUri: Uri?, @JvmField val kind: Int) {
    /** The merged class's other role: a task's counter (an AtomicLong) that SparseBitSet kind 0 writes back. */
    @JvmField var d: Any? = null
}

class i_2 {
    @JvmField var c: Any? = null
}
