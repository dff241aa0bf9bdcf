package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reads back what reaches Firebase Analytics (the sink FeatureInitConfig's loggers and the app's direct calls hand
 * events to): each logEvent is recorded, then handed on to the real SDK. Use with @Config(shadows = [RecordedFirebaseEvents::class]).
 */
@Implements(FirebaseAnalytics::class)
class RecordedFirebaseEvents {
    @RealObject
    private lateinit var real: FirebaseAnalytics

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params?.let { b -> b.keySet().associateWith { @Suppress("DEPRECATION") b.get(it) } } ?: emptyMap())
        Shadow.directlyOn<Unit, FirebaseAnalytics>(real, FirebaseAnalytics::class.java, "logEvent",
            ClassParameter.from(String::class.java, name), ClassParameter.from(Bundle::class.java, params))
    }

    companion object {
        /** Event name and its parameters, in the order logged. */
        val events = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()

        fun names(): List<String> = events.map { it.first }
    }
}
