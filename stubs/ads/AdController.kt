// Stand-in: the AdColony SDK's controller of its app settings (applyOptions takes the app options; getRegistry its
// registry of message handlers and modules; the shown ad and its listener, the device info, the ad store, zones,
// logger, file system, SQL handlers and web-view modules) under the shrunk build's name; AdColony is not served.
// Plain stand-in.
package ads

import app.dispatch6.AdInstance
import app.dispatch6.AppHelpers
import app.dispatch6.Zone
import device.DeviceInfoProvider
import store.AdStore

class AdController {
    private val registry = Registry()
    private val deviceInfo = DeviceInfoProvider()
    private val adStore = AdStore()
    private val logger = Logger()
    private val fileSystem = FileSystem()

    /** The listener and ad of the interstitial being shown. */
    @JvmField var listener: AppHelpers? = null
    @JvmField var activeAd: AdInstance? = null
    @JvmField var ready = false
    @JvmField var disabled = false
    @JvmField var stopped = false
    @JvmField val initLatch = InitLatch()
    @JvmField val zones: HashMap<String, Zone> = HashMap()
    @JvmField val sqlHandlers: HashMap<String, SqlHandler> = HashMap()
    @JvmField val fileProcessingTimeout: HashMap<Int, ActivityTrigger> = HashMap()

    fun applyOptions(options: PhotoListItem) {}

    fun getRegistry(): Registry = registry

    fun getDeviceInfo(): DeviceInfoProvider = deviceInfo

    fun getInstanceMap(): AdStore = adStore

    fun getLogger(): Logger = logger

    fun getFileSystem(): FileSystem = fileSystem

    fun disable() {
        disabled = true
    }

    class Registry {
        @JvmField val handlers: HashMap<String, ArrayList<MessageHandler>> = HashMap()
        @JvmField val modules: HashMap<String, Any> = HashMap()
    }

    class Logger {
        fun log(message: String, level: Int, type: Int, report: Boolean) {
            android.util.Log.d("AdColony", message)
        }
    }

    class FileSystem {
        @JvmField var rootPath: String = ""

        fun prepare() {}
    }

    /** Done once the SDK has configured; await waits up to the timeout for it. */
    class InitLatch {
        @JvmField @Volatile var done = false

        fun await(timeoutMillis: Long) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (!done && System.currentTimeMillis() < end) Thread.sleep(10)
        }
    }
}
