// Stand-in name: the shrunk build's InputContentInfoCompat API 25+ implementation (content uri, description, link uri); plain stand-in.
package F2

import android.content.ClipDescription
import android.net.Uri

class g_2(@JvmField val contentUri: Uri?, @JvmField val description: ClipDescription?, @JvmField val linkUri: Uri?)
