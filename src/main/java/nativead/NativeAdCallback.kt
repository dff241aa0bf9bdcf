package nativead

import android.util.Log
import app.ads2.AdCallback
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.firebase.messaging.r_2

/**
 * The splash's native ad callbacks (kind 2: its native slot, 4: its banner/preload holder): a
 * loaded ad marks the splash's ads loaded, which ends its ad wait early.
 */
class NativeAdCallback(private val activity: SplashActivity, private val kind: Int) : AdCallback() {
    override fun onLoaded(ad: r_2?) {
        activity.adsLoaded.set(true)
    }

    override fun onLoadFailed(code: r_2?) {
        Log.d("FirstOpenSDK", "splash ad $kind failed: ${code?.getMessage()}")
    }
}
