/*
 * Supplies typefaces, a clock, lazily created shared singletons and a value picked by kind, behind
 * several listener and provider interfaces. Its companion builds instances from a style resource
 * and parses JSON lists. Every typeface path ends in createTypeface, which returns
 * Typeface.DEFAULT for the plain regular case and otherwise derives a weighted typeface from a
 * family name or from the default. Only the kind passed to the primary constructor decides which
 * static accessor provideValue calls. Instances from the secondary constructor (kind 22) and from
 * fromStyleRes (kind 29) both land in its else branch.
 */
package app.calendar

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import appearance.Factory
import appearance.MainExecutorQualifierHolder
import attrs.Attributes
import app.task2.Callback2
import checks.Preconditions
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.internal.measurement.zzrj
import com.google.gson.j_2
import ui.font.FontFamily
import ui.font.FontProvider
import ui.font.FontStyle
import ui.font.FontWeight
import java.io.File
import keys.FileKey
import analytics.events.Provider
import reflect.TypeToken
import runtime.ComponentRegistry
import services.Service2
import app.task.Lists
import app.task.Typeface2
import state.AppState
import tokens.ListToken
import app.billing.paywall.PaywallUtils

class CalendarStyles(@JvmField val kind: Int) : events.Listener, Typeface2,
    FontProvider, listeners.Listener {

    /**
     * Always delegates with kind 22, which matches no branch in provideValue.
     */
    constructor(componentRegistry: ComponentRegistry) : this(22) {
        val service2 = componentRegistry.get(Service2::class.java) as Service2
    }

    /**
     * Ignores every event and changes no state.
     */
    override fun onEvent(fileKey: FileKey, callback2: Callback2) {
    }

    /**
     * Passes a null family, so createTypeface uses Typeface.DEFAULT as the base, or returns
     * Typeface.DEFAULT itself in the regular, style-0 case.
     */
    override fun resolveTypeface(fontWeight: FontWeight, i: Int): Typeface {
        return createTypeface(null, fontWeight, i)
    }

    /**
     * Wall-clock milliseconds, so the value can jump backwards or forwards if the device clock is
     * changed.
     */
    override fun currentTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns null for every key, so callers never get a cache directory from this provider.
     */
    override fun cacheDir(fileKey: FileKey): File? {
        return null
    }

    /**
     * The fontFamily argument is ignored and the family is always "sans-serif". Because that name
     * is non-empty, the Typeface.DEFAULT shortcut in createTypeface never applies here.
     */
    override fun createDefaultTypeface(fontFamily: FontFamily, fontWeight: FontWeight, i: Int): Typeface {
        return createTypeface("sans-serif", fontWeight, i)
    }

    /**
     * Lazily creates the shared Provider under the class monitor. The nested lock is on the
     * same object and is reentrant, so it cannot deadlock.
     */
    fun getSingleton(): Provider {
        val provider = synchronized(CalendarStyles::class.java) {
            synchronized(CalendarStyles::class.java) {
                // Provider.instance is read only inside the lock, so every call takes the monitor,
                // unlike getAppState. This is the same class monitor getAppState uses, so the two
                // methods block each other while either holds it.
                var current = Provider.instance
                if (current == null) {
                    current = Provider()
                    Provider.instance = current
                }
                current
            }
        }
        return provider
    }

    fun getAppState(): AppState {
        // The unlocked check lets calls after the first skip the monitor. The second check inside
        // the lock stops a thread that waited on it from replacing an instance another thread just
        // stored.
        if (AppState.instance == null) {
            synchronized(CalendarStyles::class.java) {
                if (AppState.instance == null) {
                    AppState.instance = AppState()
                }
            }
        }
        // The !! throws only if AppState.instance is null again by the time it is read here.
        return AppState.instance!!
    }

    override fun provideValue(): Any? {
        // Kind picks one static accessor. For example, kind 10 returns zzpb.zzD() converted with
        // toInt(), while kind 22 or 29 matches no branch and returns zzpb.zzat().
        when (kind) {
            4 -> {
                val items = Lists.items
                return zzpq.zzd()
            }
            5 -> {
                val items = Lists.items
                return zzoy.zzc()
            }
            6 -> {
                val items = Lists.items
                return zzrj.zzb()
            }
            7 -> {
                val items = Lists.items
                return zzqr.zze()
            }
            8 -> return zzov.zzb()
            9 -> {
                val items = Lists.items
                return zzpb.zzaj()
            }
            10 -> {
                val items = Lists.items
                return zzpb.zzD().toInt()
            }
            11 -> {
                val items = Lists.items
                return zzpb.zzv()
            }
            12 -> {
                val items = Lists.items
                return zzpb.zzac().toInt()
            }
            13 -> {
                val items = Lists.items
                return zzpt.zzb()
            }
            14 -> {
                val items = Lists.items
                return zzpb.zzO()
            }
            15 -> {
                val items = Lists.items
                return zzpb.zzas()
            }
            else -> {
                val items = Lists.items
                return zzpb.zzat()
            }
        }
    }

    companion object {
        @JvmField
        var instance: CalendarStyles? = null

        @JvmStatic
        fun fromStyleRes(i: Int, context: Context): CalendarStyles {
            // A styleResId of 0 fails this precondition before any attribute is read.
            Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0)
            val typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, Attributes.calendarItem)
            val dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(3, 0)
            // The Rect takes index 0 as left, 2 as top, 1 as right and 3 as bottom. For example,
            // offsets 8, 12, 4 and 6 at indices 0 to 3 give Rect(8, 4, 12, 6), and a missing
            // attribute counts as 0.
            val rect = Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            PaywallUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 4)
            PaywallUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 9)
            PaywallUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 7)
            typedArrayObtainStyledAttributes.getDimensionPixelSize(8, 0)
            Factory.create(
                context,
                typedArrayObtainStyledAttributes.getResourceId(5, 0),
                typedArrayObtainStyledAttributes.getResourceId(6, 0),
                MainExecutorQualifierHolder(0)
            ).build()
            // The checks below read only the Rect's copied ints, so releasing the typed array
            // first does not affect them.
            typedArrayObtainStyledAttributes.recycle()
            // The returned instance carries kind 29 whatever the style contains.
            val calendarStyles = CalendarStyles(29)
            // A negative side throws here, after every attribute read and the recycle have already
            // run.
            Preconditions.checkNonNegative(rect.left)
            Preconditions.checkNonNegative(rect.top)
            Preconditions.checkNonNegative(rect.right)
            Preconditions.checkNonNegative(rect.bottom)
            return calendarStyles
        }

        @JvmStatic
        fun createTypeface(str: String?, fontWeight: FontWeight, i: Int): Typeface {
            // When FontStyle.matches(i, 0) holds, the weight is Regular and the family is null or
            // empty, the shared Typeface.DEFAULT is returned and no new typeface is created.
            if (FontStyle.matches(i, 0) && fontWeight == FontWeight.Regular && (str == null || str.length == 0)) {
                return Typeface.DEFAULT
            }
            // Otherwise the base is Typeface.DEFAULT for a null family, or the named family at
            // style 0 (Typeface.NORMAL). Android's Typeface.create(family, weight, italic) then
            // applies fontWeight.weight, with FontStyle.matches(i, 1) as the italic flag.
            return Typeface.create(
                if (str == null) Typeface.DEFAULT else Typeface.create(str, 0),
                fontWeight.weight,
                FontStyle.matches(i, 1)
            )
        }

        @JvmStatic
        fun fromJsonList(value: String): List<*> {
            val listToken: TypeToken<*> = ListToken()
            return j_2().c(value, TypeToken<Any?>(listToken.type)) as List<*>
        }
    }
}
