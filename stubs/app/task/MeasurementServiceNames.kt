// Stand-ins for Google Analytics for Firebase's measurement-service internals (play-services-measurement's shrunk
// zz* classes, under the names the recovered code gives them): the core, its logger, the service connection and its
// remote API, the runtime and its bundle helpers. The measurement SDK is not served; nothing is measured, no
// service connects. Plain stand-ins with the called members.
package app.task

import android.os.Bundle
import android.os.RemoteException
import android.util.Log

fun interface TriggerUrisCallback {
    @Throws(RemoteException::class)
    fun onTriggerUris(uris: List<*>?)
}

class MeasurementLogger {
    class Channel {
        fun logValues(first: Any?, second: Any?, message: Any?) {
            Log.e("FA", "$message: $first, $second")
        }

        fun logFormat(message: String, first: Any?, second: Any?, third: Any?) {
            Log.e("FA", "$message: $first, $second, $third")
        }
    }

    @JvmField val error = Channel()
}

class MeasurementCore {
    private val logger = MeasurementLogger()

    fun ensureReady() {}

    /** No trigger URIs are stored here. */
    fun getTriggerUris(request: AppInstanceRequest?, extras: Bundle?): List<*> = emptyList<Any>()

    fun logger(): MeasurementLogger = logger
}

interface MeasurementServiceApi {
    @Throws(RemoteException::class)
    fun getConditionalProperties(origin: String?, name: String?, request: AppInstanceRequest?): List<*>

    @Throws(RemoteException::class)
    fun getConditionalPropertiesForApp(app: String?, origin: String?, name: String?): List<*>
}

class ServiceConnectionManager(@JvmField val runtime: Any?) {
    /** Not connected: there is no measurement service here. */
    @JvmField var service: MeasurementServiceApi? = null

    fun markActive() {}
}

class BundleUtils {
    /** Hands the bundles to the receiver. */
    fun sendBundles(receiver: zzcy, bundles: ArrayList<*>) {
        val result = Bundle()
        result.putParcelableArrayList("r", ArrayList(bundles.filterIsInstance<Bundle>()))
        receiver.zzb(result)
    }

    companion object {
        @JvmStatic
        fun toBundles(properties: List<*>?): ArrayList<*> = ArrayList(properties.orEmpty())
    }
}

class MeasurementRuntime {
    @JvmField val logger: MeasurementLogger? = MeasurementLogger()
    @JvmField val bundleUtils: BundleUtils? = BundleUtils()

    companion object {
        @JvmStatic
        fun checkLogger(logger: MeasurementLogger?) {
            requireNotNull(logger) { "Component not created" }
        }

        @JvmStatic
        fun checkBundleUtils(utils: BundleUtils?) {
            requireNotNull(utils) { "Component not created" }
        }
    }
}

/**
 * The shrunk build's measurement bundle receiver (zzcy). The served play-services-measurement-base 23.2.0 gives that
 * name to another interface (an event handler), so MultiTask takes this one.
 */
fun interface zzcy {
    fun zzb(bundle: Bundle)
}
