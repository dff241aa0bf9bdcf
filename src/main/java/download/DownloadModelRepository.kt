package download

import android.content.Context

/** The model download source KoinModules kind 9 makes over the Context resolved from the graph. */
class DownloadModelRepository(val context: Context)
