/*
 * From a suspend function, calls preloadNativeLfo2 on the primary PreloadManager instance for the
 * given activity.
 */
package preload2

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

import preload.PreloadManager

class PreloadCoroutine(private val activity: VslTemplate3Language1Activity) {
    suspend fun run() {
        PreloadManager.INSTANCE_PRIMARY.preloadNativeLfo2(activity);
    }
}
