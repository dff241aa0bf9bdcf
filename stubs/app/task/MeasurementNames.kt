// Stand-ins for Google Analytics for Firebase's measurement internals (play-services-measurement-impl's shrunk zz*
// classes, under the names the recovered code gives them): the service, its app-instance request, consent
// settings and types, its store, and the activity request. Nothing here measures; consent reads as not granted,
// so no app instance id is handed out. Plain stand-ins with the called members.
package app.task

import android.os.Bundle
import android.util.Log

class AppInstanceRequest(
    @JvmField val appInstanceId: String?,
    @JvmField val storageConsent: String?,
)

enum class ArcDrawing {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}

enum class ConsentState { UNINITIALIZED, POLICY, DENIED, GRANTED }

class ConsentSettings private constructor(private val granted: Set<ArcDrawing>) {
    fun isGranted(type: ArcDrawing): Boolean = type in granted

    companion object {
        /** Consent from its stored form: one letter a type ('1' grants; anything else does not). */
        @JvmStatic
        fun of(source: Int, stored: String?): ConsentSettings {
            val granted = mutableSetOf<ArcDrawing>()
            val text = stored.orEmpty().removePrefix("G1")
            ArcDrawing.entries.forEachIndexed { i, type -> if (text.getOrNull(i) == '1') granted += type }
            return ConsentSettings(granted)
        }

        /** One stored consent letter: '+' policy, '0' denied, '1' granted, anything else uninitialized. */
        @JvmStatic
        fun fromChar(c: Char): ConsentState = when (c) {
            '+' -> ConsentState.POLICY
            '0' -> ConsentState.DENIED
            '1' -> ConsentState.GRANTED
            else -> ConsentState.UNINITIALIZED
        }
    }
}

class AnalyticsService {
    class Warnings {
        fun warn(message: String) {
            Log.w("FA", message)
        }
    }

    class Logger {
        @JvmField val warnings = Warnings()
    }

    class Pending(private val result: Any?) {
        fun value(): Any? = result
    }

    private val logger = Logger()

    fun getConsent(appInstanceId: String?): ConsentSettings = ConsentSettings.of(100, null)

    fun fetchAppInstanceId(request: AppInstanceRequest): Pending = Pending(null)

    fun logger(): Logger = logger

    companion object {
        @JvmStatic
        fun requireDao(dao: Any?) {
            requireNotNull(dao)
        }
    }
}

class RoomHolder(@JvmField val database: Store) {
    class Dao {
        fun queryByName(name: String?): Any? = null
    }

    class Store {
        @JvmField val dao = Dao()

        fun assertNotMainThread() {
            check(android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) { "called on the main thread" }
        }

        fun fetchBundle(appInstanceId: String?): Bundle = Bundle()
    }
}

class ActivityRequest(@JvmField val bundle: Bundle?)
