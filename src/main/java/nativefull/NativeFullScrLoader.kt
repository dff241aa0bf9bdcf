package nativefull

import android.view.View
import app.ads.registry.PreloadRegistry
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity

/**
 * The full-screen onboarding native's show step: the ad preloaded under one of the two full-screen
 * keys shows in the screen's native container (the shimmer goes once it does).
 */
class NativeFullScrLoader(activity: VslNativeFullScrReuseActivity) {
    init {
        val store = PreloadRegistry.preloadManager.getStore()
        val ad = listOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            .firstNotNullOfOrNull { store.getEntries(it).firstOrNull() }
        activity.findViewById<View>(R.id.shimmer_container_native)?.visibility = View.GONE
        activity.findViewById<View>(R.id.nativeAdView)?.visibility = if (ad != null) View.VISIBLE else View.GONE
    }
}
