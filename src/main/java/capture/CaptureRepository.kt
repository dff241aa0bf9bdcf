package capture

import android.content.Context
import java.io.File

/**
 * Where the identify feature keeps captured pictures: the application's cache folder
 * (cacheDir/captured_image, made and emptied by the camera view model).
 */
class CaptureRepository(context: Context) {
    val context: Context = context.applicationContext

    /** A new picture file "<name>.jpg" in cacheDir/captured_image (the folder is made if missing). */
    fun create(name: String): File {
        val folder = File(context.cacheDir, "captured_image")
        folder.mkdirs()
        return File(folder, "$name.jpg")
    }
}
