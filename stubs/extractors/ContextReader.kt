// Stand-in: firebase-common's LibraryVersionComponent.VersionExtractor (a version read from a context) under the shrunk
// build's name. Plain stand-in.
package extractors

import android.content.Context

interface ContextReader {
    fun extract(context: Context): String
}
