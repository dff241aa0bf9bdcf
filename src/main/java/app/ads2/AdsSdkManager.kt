package app.ads2

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide holder of the ad networks' setup: the application the networks are set up with,
 * the ads configuration (test device ids), and the flag that lets the setup run once.
 */
class AdsSdkManager {
    /** Set by the application at start. */
    @JvmField
    var app: Application? = null

    @JvmField
    val adManager: Config = Config()

    /** getAndSet(true) lets the network setup run once. */
    @JvmField
    val loading: AtomicBoolean = AtomicBoolean(false)

    /** The ads configuration: device ids that get test ads. */
    class Config {
        @JvmField
        var testDeviceIds: List<String>? = ArrayList()
    }

    companion object {
        @Volatile
        private var instance: AdsSdkManager? = null

        @JvmStatic
        fun getInstance(): AdsSdkManager =
            instance ?: synchronized(this) { instance ?: AdsSdkManager().also { instance = it } }
    }
}
