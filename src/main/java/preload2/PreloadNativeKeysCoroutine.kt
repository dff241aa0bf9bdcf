/*
 * From a suspend function, asks the secondary PreloadManager instance to run preloadWithFallback
 * for the activity with two fixed preload keys, in the order given.
 */
package preload2

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

import preload.PreloadManager

class PreloadNativeKeysCoroutine(private val activity: VslTemplate3Language1Activity) {
    suspend fun run() {
        PreloadManager.INSTANCE_SECONDARY.preloadWithFallback(activity,
            "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2",
            "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE"
        );
    }
}
