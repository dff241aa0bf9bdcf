package capture

import android.content.Context

/**
 * Where the identify feature keeps captured pictures: the application's cache folder
 * (cacheDir/captured_image, made and emptied by the camera view model).
 */
class CaptureRepository(context: Context) {
    val context: Context = context.applicationContext
}
