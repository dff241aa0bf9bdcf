/*
 * Implements many single-method callback interfaces at once. The constructor's kind chooses which
 * value get() returns, and most other interface methods return fixed defaults such as UNKNOWN
 * camera states, priority 1, amount 1 or an empty type. The companion builds default error tables
 * for FacebookRequestErrorClassification and parses code tables from JSON. errorClassification
 * caches the default tables in a static field on first use. processRegistrar copies each named
 * component with a new factory, and sharedState lazily creates a process-wide SharedState. The
 * only instance state is kind, so one object can serve any of these roles.
 */
package callbacks

import ads.Reward

import camera.AeState
import camera.AfState
import camera.AwbState
import camera.CaptureResultInfo
import camera.CaptureTags

import android.util.Log

import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import com.facebook.internal.FacebookRequestErrorClassification
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpk
import com.google.android.gms.internal.measurement.zzqf
import com.google.android.gms.internal.measurement.zzqi
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.gms.internal.measurement.zzrj
import com.google.android.gms.internal.measurement.zzrm
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor

import components.ComponentSpec

import errors.ErrorHandler
import errors.ReportedException

import flags.FlagDefinitions
import flags.FlagSupplier

import lambdas.MultiLambda

import registry.ComponentProcessor

import state.SharedState

import support.PriorityProvider

import org.json.JSONObject

/**
 * kind is read only by get(). The values 4 through 15 each pick their own case, and any other
 * value takes the else branch.
 */
class CompositeAdapter(@JvmField val kind: Int) : OnEventTrackingFailedListener, PriorityProvider, FlagSupplier, ErrorHandler, Reward, CaptureResultInfo, ComponentProcessor, ObjectConstructor<Any> {

    companion object {
        // Transient codes and login-recoverable codes, without subcodes or messages.
        @JvmStatic
        fun defaultErrorClassification(): FacebookRequestErrorClassification {
            // Every code maps to a null subcode set, the same shape parseErrorCodes gives an item
            // that has no subcodes.
            val transientErrors = hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null)
            // Only the transient and login-recoverable slots are filled; the other four
            // constructor arguments are null.
            return FacebookRequestErrorClassification(null, transientErrors, loginRecoverableErrors, null, null, null)
        }

        /**
         * Returns null when items is missing or empty. Otherwise it returns a map, which is empty
         * if every entry is skipped. Example: items [{code:190,subcodes:[460,0]},{code:4}] gives
         * {190=[460], 4=null}.
         */
        @JvmStatic
        fun parseErrorCodes(obj: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = obj.optJSONArray("items")
            if (items != null && items.length() != 0) {
                val hashMap = HashMap<Int, HashSet<Int>?>()
                val length = items.length()
                for (i in 0 until length) {
                    val item = items.optJSONObject(i)
                    if (item != null) {
                        val code = item.optInt("code")
                        // optInt yields 0 for a missing or non-numeric code, so code 0 is treated
                        // as absent and the entry is dropped. Non-object entries were already
                        // dropped by the null check above.
                        if (code != 0) {
                            val subcodesArray = item.optJSONArray("subcodes")
                            val hashSet: HashSet<Int>?
                            if (subcodesArray != null && subcodesArray.length() > 0) {
                                hashSet = HashSet()
                                val subcodesLength = subcodesArray.length()
                                for (j in 0 until subcodesLength) {
                                    val subcode = subcodesArray.optInt(j)
                                    // Zero subcodes are skipped, so an array holding only zeros
                                    // produces an empty set rather than null.
                                    if (subcode != 0) {
                                        hashSet.add(subcode)
                                    }
                                }
                            } else {
                                hashSet = null
                            }
                            // A repeated code overwrites the earlier entry, so its last occurrence
                            // wins.
                            hashMap.put(code, hashSet)
                        }
                    }
                }
                return hashMap
            }
            return null
        }
    }

    override fun getTags(): CaptureTags {
        return CaptureTags.EMPTY
    }

    override fun getPriority(): Int {
        return 1
    }

    /**
     * Rethrows the reported exception unchanged, so this method never returns normally.
     */
    override fun handle(error: ReportedException): Any {
        throw error
    }

    override fun getAfState(): AfState {
        return AfState.UNKNOWN
    }

    /**
     * On the first call it fills the static FacebookRequestErrorClassification.e with the default
     * tables. Later calls, or a value already set elsewhere, return that cached object as it is.
     */
    @Synchronized
    fun errorClassification(): FacebookRequestErrorClassification {
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = defaultErrorClassification()
        }
        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getTimestamp(): Long {
        return -1L
    }

    override fun getType(): String {
        return ""
    }

    /**
     * Each call returns a new, empty, insertion-ordered set, so collections that Gson builds
     * through this constructor keep element order.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any>()
    }

    override fun getAwbState(): AwbState {
        return AwbState.UNKNOWN
    }

    /**
     * Lazy creation: the outer check skips locking once the instance exists, and the inner check
     * under the SharedState class lock covers another thread that created it while this one
     * waited.
     */
    fun sharedState(): SharedState {
        if (SharedState.instance == null) {
            synchronized(SharedState::class.java) {
                if (SharedState.instance == null) {
                    SharedState.instance = SharedState()
                }
            }
        }
        return SharedState.instance!!
    }

    override fun getAeState(): AeState {
        return AeState.UNKNOWN
    }

    // Re-creates every named component with a factory that carries its name.
    fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec> {
        // Components keep their order. Unnamed ones pass through as they are. A named one is
        // rebuilt with every field unchanged except its factory, which becomes MultiLambda(16,
        // name, original spec).
        val list = ArrayList<ComponentSpec>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<ComponentSpec>) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = MultiLambda(16, name, current)
                val type = current.type
                val events = current.events
                val interfaces = current.interfaces
                val dependencies = current.dependencies
                val instantiation = current.instantiation
                // The constructor order differs from the reads above: name, interfaces,
                // dependencies, instantiation, type, factory, events.
                current = ComponentSpec(name, interfaces, dependencies, instantiation, type, factory, events)
            }
            list.add(current)
        }
        return list
    }

    /**
     * Only writes two debug lines under the tag StudioAdjust; the failure's toString() supplies
     * the data line.
     */
    override fun onEventTrackingFailed(failure: AdjustEventFailure) {
        Log.d("StudioAdjust", "Event failure callback called!")
        Log.d("StudioAdjust", "Event failure data: " + failure.toString())
    }

    // Returns the measurement flag value selected by kind.
    override fun get(): Any {
        // Every case reads FlagDefinitions.ALL into a local first, except kinds 6 and 8. Kind 4
        // and the else branch narrow their result with toInt(). A kind such as 3 or 16 takes the
        // else branch.
        return when (kind) {
            4 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzab().toInt()
            }
            5 -> {
                val flags = FlagDefinitions.ALL
                zzrj.zzh()
            }
            6 -> zzqi.zzb()
            7 -> {
                val flags = FlagDefinitions.ALL
                zzrm.zzb()
            }
            8 -> zzqf.zzb()
            9 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzam()
            }
            10 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzG()
            }
            11 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzs()
            }
            12 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzg()
            }
            13 -> {
                val flags = FlagDefinitions.ALL
                zzqo.zzb()
            }
            14 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzag()
            }
            15 -> {
                val flags = FlagDefinitions.ALL
                zzpk.zzb()
            }
            else -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzu().toInt()
            }
        }
    }
}
