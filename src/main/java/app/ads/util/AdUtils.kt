/*
 * Collects static helpers used around banner ads and paywalls, alongside an abstract banner
 * adapter base. The ad and paywall helpers cache screen sizes per orientation, read paywall JSON
 * from remote config with a bundled fallback, format price strings and measure how much of a view
 * other views cover. General helpers handle JSON trees, serial descriptors, typefaces, composition
 * loading, type erasure and stream copying. The only shared state is the four cached screen
 * dimensions in the companion, written by getScreenWidth and getScreenHeight. Several helpers call
 * each other: calculateCoveredArea uses hasTransparentBackground, both composition loaders use
 * createCompositionTask, and coerceRange uses packRange. Subclasses implement loadAd, and
 * populateBannerContainer places a loaded ad view into its container, using addBottomDivider for
 * the bottom strip.
 */
package app.ads.util

import adload.AdLoadProgress
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.FrameLayout
import C1.AndroidLocals as AndroidCompositionLocals_androidKt
import app.R
import banner.BannerAdSize
import banner.BannerLoadCallback
import banner.BannerPopulateConfig
import bannermodel.BannerAdResult
import bannermodel.DividerPosition
import billing.PurchaseManager
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import com.elrino.identify.data.mapper.PlantDiagnoseMapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency
import java.util.LinkedList
import java.util.Locale
import java.util.ServiceLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import qi.Q_2
import qi.S_2
import remoteconfig.RemoteConfigKey
import remoteconfig.VSLRemoteConfig
import Q0.*
import P1.*
import o5.*
import ei.*
import com.google.gson.b

/**
 * Base for banner adapters: subclasses must supply loadAd, while every other hook has a default
 * body, and the companion holds helpers callable without an instance.
 */
abstract class AdUtils {

    companion object {
        /**
         * Adds view at the bottom of linearContainer as a full-width strip dividerMargin pixels
         * tall, centred horizontally; with a null container nothing is added and only a log line
         * is written.
         */
        fun addBottomDivider(view: View?, dividerMargin: Int, linearContainer: FrameLayout?) {
            val params = if (linearContainer != null) {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, dividerMargin
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            } else null
            if (params != null) {
                // The !! cannot fail here, because params is non-null only when linearContainer
                // was non-null.
                linearContainer!!.addView(view, params)
                Log.d("BannerAdAdapter", "Add bottom divider")
            } else Log.d("BannerAdAdapter", "Can not bottom divider")
        }

        /**
         * Cached screen sizes per orientation, shared by every caller in the process; 0 means not
         * yet measured, and nothing here resets them, so each orientation keeps the first value
         * measured for it.
         */
        var portraitWidth = 0
        var portraitHeight = 0
        var landscapeWidth = 0
        var landscapeHeight = 0
        /**
         * Returns the cached width for the context's current orientation once one is stored;
         * otherwise it measures the default display and caches the width under that orientation. A
         * null context leaves attachedOrientation at -1, and an orientation other than portrait or
         * landscape matches neither cache, so in both cases nothing is cached.
         */
        fun getScreenWidth(context: Context?): Int {

            var attachedOrientation = -1
            if (context != null) {
                attachedOrientation = context.resources.configuration.orientation
            }
            if (attachedOrientation == Configuration.ORIENTATION_LANDSCAPE && landscapeWidth > 0) {
                return landscapeWidth
            }
            if (attachedOrientation == Configuration.ORIENTATION_PORTRAIT && portraitWidth > 0) {
                return portraitWidth
            }
            try {
                // With a null context the cast of null to WindowManager throws, and the catch
                // turns that, like any other failure, into a return of 0.
                val wm = context?.applicationContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = Point()
                wm.defaultDisplay.getSize(size)
                val width = size.x
                if (attachedOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeWidth = width
                } else if (attachedOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    portraitWidth = width
                }
                return width
            } catch (ex: Exception) {
                return 0
            }
        }

        /**
         * Mirrors getScreenWidth using the y size and the two height fields; the caches are
         * separate, so measuring the width does not fill the height cache.
         */
        fun getScreenHeight(context: Context?): Int {
            var attachedOrientation = -1
            if (context != null) {
                attachedOrientation = context.resources.configuration.orientation
            }
            if (attachedOrientation == Configuration.ORIENTATION_LANDSCAPE && landscapeHeight > 0) {
                return landscapeHeight
            }
            if (attachedOrientation == Configuration.ORIENTATION_PORTRAIT && portraitHeight > 0) {
                return portraitHeight
            }
            try {
                val wm = context?.applicationContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = Point()
                wm.defaultDisplay.getSize(size)
                val height = size.y
                if (attachedOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeHeight = height
                } else if (attachedOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    portraitHeight = height
                }
                return height
            } catch (ex: Exception) {
                return 0
            }
        }

        /**
         * Reads the whole raw JSON resource into a string and deserializes it into
         * VslPayWallSystem through com.google.gson.j_2; any failure, from a missing resource to
         * malformed JSON, is logged and yields null.
         */
        fun loadPayWallSystemLocal(context: Context): VslPayWallSystem? {
            var r: VslPayWallSystem? = null
            try {
                // use closes the reader after readText, even when reading throws.
                val jsonString = context.resources.openRawResource(R.raw.vsl_paywall_design_system).bufferedReader().use { it.readText() }
                r = com.google.gson.j_2().b(VslPayWallSystem::class.java, jsonString) as VslPayWallSystem?
            } catch (e: Exception) {
                Log.e("VslBilling_PayWallDesignSystem", "e: Get from local error: $e", e)
            }
            return r
        }

        /**
         * Same read, parse or null path as loadPayWallSystemLocal, applied to the paywall config
         * resource; loadPayWallConfig uses it as its fallback.
         */
        fun loadPayWallConfigLocal(context: Context): VslPayWallConfig? {
            var r: VslPayWallConfig? = null
            try {
                val jsonString = context.resources.openRawResource(R.raw.vsl_paywall_config).bufferedReader().use { it.readText() }
                r = com.google.gson.j_2().b(VslPayWallConfig::class.java, jsonString) as VslPayWallConfig?
            } catch (e: Exception) {
                Log.e("VslBilling_PayWallConfig", "e: Get from local error: $e", e)
            }
            return r
        }

        /**
         * Prefers the CONFIG_VSL remote value and falls back to the bundled resource when that
         * value is empty or its parsing throws; null comes back when the chosen path yields
         * nothing, for example an empty remote value and an unreadable resource.
         */
        fun loadPayWallConfig(context: Context): VslPayWallConfig? {
            var r: VslPayWallConfig? = null
            val remoteConfig = VSLRemoteConfig.instance
            val configKey = RemoteConfigKey.CONFIG_VSL
            // getString is read twice, once for the emptiness test and once for parsing, both for
            // the same key.
            if (remoteConfig.getString(configKey).length > 0) {
                try {
                    r = com.google.gson.j_2().b(VslPayWallConfig::class.java, remoteConfig.getString(configKey)) as VslPayWallConfig?
                } catch (e: Exception) {
                    Log.e("VslBilling_PayWallConfig", "e: Get from remote error: $e", e)
                    r = loadPayWallConfigLocal(context)
                }
            } else {
                r = loadPayWallConfigLocal(context)
            }
            return r
        }

        /**
         * Builds a whole-unit price string from what PurchaseManager reports for productId: the
         * amount is divided by one million and then by usdToVnd. The currency comes from
         * PurchaseManager, or is US dollars when that string is empty. Since the last division is
         * floating-point, a usdToVnd of 0 yields an infinite or NaN value rather than an
         * exception.
         */
        fun formatPrice(productId: String, priceAmountMicros: Int, usdToVnd: Double): String {
            // Convert price from micro units to standard currency units
            val priceInStandardUnit = PurchaseManager.getInstance().getPrice(priceAmountMicros, productId) / 1000000 / usdToVnd
            val currency = PurchaseManager.getInstance().getCurrency(priceAmountMicros, productId)

            // Symbol placement and grouping follow the default locale; only the currency is
            // replaced below. With zero fraction digits and the formatter's default half-even
            // rounding, 12.6 prints as 13 and 12.5 as 12.
            val format = NumberFormat.getCurrencyInstance()
            format.maximumFractionDigits = 0
            if (currency.isEmpty()) {
                format.setCurrency(Currency.getInstance(Locale("en", "US")))
            } else {
                // Currency.getInstance throws IllegalArgumentException for a string that is not an
                // ISO 4217 code, and that exception leaves this method.
                format.setCurrency(Currency.getInstance(currency))
            }
            return format.format(priceInStandardUnit)
        }

        /**
         * A metadata.K_2 provider is asked directly through d; for any other provider the full
         * fragment list for fqName is collected and tested for emptiness.
         */
        fun isPackageEmpty(provider: metadata.H, fqName: Li.c_2): Boolean {
            return if (provider is metadata.K_2) provider.d(fqName) else getPackageFragments(provider, fqName).isEmpty()
        }

        /**
         * A null spec throws Kh.l_2(0). Both branches pass the same resource id to o5.m_2.e and
         * differ only in the key: the default-key sentinel string is replaced by the key o5.m_2.k
         * derives from that id and the context, while any other key, null included, is passed
         * through.
         */
        fun createCompositionTask(context: Context, spec: s5.p_2?, cacheKey: String?): o5.C_2 {
            if (spec == null) {
                throw Kh.l_2(0)
            }
            return if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                o5.m_2.e(context, 2131886083, o5.m_2.k(2131886083, context))
            } else {
                o5.m_2.e(context, 2131886083, cacheKey)
            }
        }

        /**
         * Maps parameter to a JVM type with com.facebook.appevents.l_2.D, using either the
         * parameter type as written or its c0.e_2.K form. The K form is chosen in two cases. The
         * first is a one-parameter function named remove whose parameter maps to an Ei.j_2 of kind
         * Ti.c_2.INT, where the overridden function from wi.e_2.a has a parameter mapping to the
         * Ei.i_2 java/lang/Object and its declaration's Si.e_2.h equals ki.o_2.K.a. The second is
         * a one-parameter member of an ni.f_2 with ki.i_2.u data whose parameter class shares its
         * Si.e_2.g value.
         */
        fun getParameterJvmType(function: ni.v_2, parameter: Q_2): Ei.k_2 {
            if ((function as qi.l_2).getName().b() == "remove" && function.M().size == 1) {
                if (Si.e_2.k(function).f_3() !is yi.c_2 && !ki.i_2.A(function)) {
                    val parameters = function.a_5().M()
                    val parameterType = (parameters.single() as S_2).getType()
                    val primitiveType = com.facebook.appevents.l_2.D(parameterType) as? Ei.j_2
                    if (primitiveType?.i == Ti.c_2.INT) {
                        val overridden = wi.e_2.a(function)
                        if (overridden != null) {
                            val overriddenParameters = overridden.a_5().M()
                            val overriddenType = (overriddenParameters.single() as S_2).getType()
                            val overriddenJvmType = com.facebook.appevents.l_2.D(overriddenType)
                            val declaration = overridden.f_3()
                            if (Si.e_2.h(declaration) == ki.o_2.K.a && overriddenJvmType is Ei.i_2
                                && overriddenJvmType.i == "java/lang/Object"
                            ) {
                                return com.facebook.appevents.l_2.D(c0.e_2.K((parameter as S_2).getType()))
                            }
                        }
                    }
                }
            }
            // Reached when the remove case did not apply; functions with zero or several
            // parameters take the plain mapping.
            if (function.M().size != 1) {
                return com.facebook.appevents.l_2.D((parameter as S_2).getType())
            }
            // A function not declared directly in an ni.f_2 also takes the plain mapping.
            val containingClass = function.f_3() as? ni.f_2
                ?: return com.facebook.appevents.l_2.D((parameter as S_2).getType())
            val valueParameters = function.M()
            val parameterClass = (valueParameters.single() as S_2).getType().r().f() as? ni.f_2
            if (parameterClass == null || ki.i_2.u(containingClass) == null
                || Si.e_2.g(containingClass) != Si.e_2.g(parameterClass)
            ) {
                return com.facebook.appevents.l_2.D((parameter as S_2).getType())
            }
            return com.facebook.appevents.l_2.D(c0.e_2.K((parameter as S_2).getType()))
        }

        /**
         * Translates v2.a blend modes one-to-one onto PorterDuff.Mode, with null in giving null
         * out. Two names differ: PLUS maps to ADD and MODULATE to MULTIPLY. Any other constant
         * also falls to the else branch and yields null, so a caller cannot tell an unmapped mode
         * from a null input.
         */
        fun toPorterDuffMode(mode: v2.a?): PorterDuff.Mode? {
            if (mode == null) {
                return null
            }
            return when (mode) {
                v2.a.CLEAR -> PorterDuff.Mode.CLEAR
                v2.a.SRC -> PorterDuff.Mode.SRC
                v2.a.DST -> PorterDuff.Mode.DST
                v2.a.SRC_OVER -> PorterDuff.Mode.SRC_OVER
                v2.a.DST_OVER -> PorterDuff.Mode.DST_OVER
                v2.a.SRC_IN -> PorterDuff.Mode.SRC_IN
                v2.a.DST_IN -> PorterDuff.Mode.DST_IN
                v2.a.SRC_OUT -> PorterDuff.Mode.SRC_OUT
                v2.a.DST_OUT -> PorterDuff.Mode.DST_OUT
                v2.a.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
                v2.a.DST_ATOP -> PorterDuff.Mode.DST_ATOP
                v2.a.XOR -> PorterDuff.Mode.XOR
                v2.a.PLUS -> PorterDuff.Mode.ADD
                v2.a.MODULATE -> PorterDuff.Mode.MULTIPLY
                v2.a.SCREEN -> PorterDuff.Mode.SCREEN
                v2.a.OVERLAY -> PorterDuff.Mode.OVERLAY
                v2.a.DARKEN -> PorterDuff.Mode.DARKEN
                v2.a.LIGHTEN -> PorterDuff.Mode.LIGHTEN
                else -> null
            }
        }

        /**
         * Passes Ej.f0_2.ZERO to the builder's n; zeroPadSecondaryField below does the same
         * through h. Both change the builder in place.
         */
        fun zeroPadPrimaryField(builder: Ej.x_2) {
            builder.n(Ej.f0_2.ZERO)
        }

        fun zeroPadSecondaryField(builder: Ej.x_2) {
            builder.h(Ej.f0_2.ZERO)
        }

        /**
         * Returns a fresh list on each call, filled by collectPackageFragments, so callers may
         * change it; isPackageEmpty uses it for providers that are not metadata.K_2.
         */
        fun getPackageFragments(provider: metadata.H, fqName: Li.c_2): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            collectPackageFragments(provider, fqName, list)
            return list
        }

        /**
         * Parses one element with com.google.gson.internal.d_2.i. While parsing, a strictness of 2
         * is lowered to 1. The finally block passes the saved value to d0, so the reader leaves
         * with the strictness it came in with, even when parsing throws. Nesting deep enough to
         * exhaust the stack, or input too large for memory, is rethrown as com.google.gson.q_2
         * instead of escaping as an Error.
         */
        fun parseJsonTree(reader: bg.a): com.google.gson.m_2 {
            val strictness = reader.o
            if (strictness == 2) {
                reader.o = 1
            }
            try {
                return com.google.gson.internal.d_2.i(reader)
            } catch (e: StackOverflowError) {
                throw com.google.gson.q_2("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw com.google.gson.q_2("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.d0(strictness)
            }
        }

        /**
         * Wraps the string in a reader, parses a single element and maps failures onto gson
         * exception types: bg.c_2 and NumberFormatException become s_2, and IOException becomes
         * n_2.
         */
        fun parseJson(json: String): com.google.gson.m_2 {
            val reader = StringReader(json)
            try {
                val jsonReader = bg.a(reader)
                val element = parseJsonTree(jsonReader)
                // Anything but a null element must consume the whole input
                if (element !is com.google.gson.o_2 && jsonReader.a0() != 10) {
                    throw com.google.gson.s_2("Did not consume the entire document.")
                }
                return element
            } catch (e: bg.c_2) {
                throw com.google.gson.s_2(e)
            } catch (e: IOException) {
                throw com.google.gson.n_2(e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.s_2(e)
            }
        }

        /**
         * Sizes the first buffer at 8192 bytes or the stream's available() estimate, whichever is
         * larger, and then copies to end of stream. The buffer grows past that size as needed, so
         * available() only affects the first allocation. The stream is not closed here.
         */
        fun readStreamBytes(stream: InputStream): ByteArray {
            val buffer = ByteArrayOutputStream(maxOf(8192, stream.available()))
            copyStream(stream, buffer, 8192)
            return buffer.toByteArray()
        }

        /**
         * Keeps an s5.o_2 holder in the composer and starts loading into it. The three R calls
         * open groups that the three p(false) calls close in the same order, so any step added
         * between them must keep them paired. Each remembered value is rebuilt when f reports a
         * changed key or when the slot still holds the Q0.l_2.a marker.
         */
        fun rememberCompositionResult(spec: s5.p_2, composer: Q0.m_2): s5.o_2 {
            val composerImpl = composer as Q0.q_2
            composerImpl.R(-1248473602)
            val effectParam = n3.j_2(3, null, 1)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.R(1388713922)
            val specChanged = composerImpl.f(spec)
            var resultState = composerImpl.G()
            val emptySlot = Q0.l_2.a
            if (specChanged || resultState === emptySlot) {
                resultState = Q0.d_2.O(s5.o_2())
                composerImpl.a0(resultState)
            }
            val state = resultState as Q0.Z_2
            composerImpl.p(false)
            composerImpl.R(1388714213)
            // Kotlin's or does not short-circuit, so both f calls run and the composer records
            // both keys on every pass.
            val keysChanged = composerImpl.f(spec) or composerImpl.f("__LottieInternalDefaultCacheKey__")
            val task = composerImpl.G()
            if (keysChanged || task === emptySlot) {
                // A new task is created and stored only when a key changed or nothing was stored
                // yet, so a pass with the same spec reuses the earlier task.
                composerImpl.a0(createCompositionTask(context, spec, "__LottieInternalDefaultCacheKey__"))
            }
            composerImpl.p(false)
            // Passes spec and the default cache key with an s5.u block that receives the same
            // state along with the strings fonts/ and .ttf; state is read after this call, so the
            // return value is whatever the holder contains at that moment.
            Q0.d_2.f(
                spec, "__LottieInternalDefaultCacheKey__",
                s5.u(effectParam, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", state, null),
                composerImpl
            )
            val value = state.getValue() as s5.o_2
            composerImpl.p(false)
            return value
        }

        /**
         * Writes into the view's existing layout params and requests a layout pass; a view without
         * layout params throws NullPointerException here.
         */
        fun setViewWidth(width: Int, view: View) {
            view.layoutParams.width = width
            view.requestLayout()
        }

        // Mixes the bits of a hash code
        fun smearHash(hashCode: Int): Int {
            // The hash is widened to Long for the first multiply and cut back to its low 32 bits,
            // then rotated left by 15 and multiplied again, again keeping the low 32 bits. An
            // input of 0 stays 0, since every step maps 0 to 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * Returns typeface unchanged unless it is a Typeface and the flags call for a weight or
         * style the font lacks. Weight is synthesized when flag 1 or 2 is set, the font weight
         * differs from the requested one, the request compares at or above P1.z_2.d and the font's
         * value is below it. Style is synthesized when flag 1 or 3 is set and the requested style
         * does not match font.c.
         */
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any?,
            font: P1.G,
            requestedWeight: P1.z_2,
            requestedStyle: Int,
        ): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            // BOLD is the starting value, and it stands when only weight is synthesized before API
            // 28.
            var style = Typeface.BOLD
            val synthesizeWeight =
                if ((P1.w_2.a(synthesis, 1) || P1.w_2.a(synthesis, 2)) && font.b != requestedWeight) {
                    val boldWeight = P1.z_2.d
                    requestedWeight.a(boldWeight) >= 0 && font.b.a < boldWeight.a
                } else {
                    false
                }
            val synthesizeStyle =
                (P1.w_2.a(synthesis, 1) || P1.w_2.a(synthesis, 3)) && !P1.v_2.a(requestedStyle, font.c)
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Before API 28 only the four fixed styles exist: weight with italic gives
            // BOLD_ITALIC, weight alone stays BOLD, and style alone gives ITALIC or NORMAL.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && P1.v_2.a(requestedStyle, 1)
                if (italic && synthesizeWeight) {
                    style = Typeface.BOLD_ITALIC
                } else if (!synthesizeWeight) {
                    style = if (italic) Typeface.ITALIC else Typeface.NORMAL
                }
                result = Typeface.create(typeface, style)
            } else {
                // From API 28 an exact weight is passed: the requested one when synthesized,
                // otherwise the font's own. Italic follows the requested style when style is
                // synthesized, otherwise font.c.
                val weight = if (synthesizeWeight) requestedWeight.a else font.b.a
                val italic = if (synthesizeStyle) P1.v_2.a(requestedStyle, 1) else P1.v_2.a(font.c, 1)
                result = P1.K_2.a.a(typeface, weight, italic)
            }
            return result
        }

        /**
         * Creates an Oj.i0_2 of kind Mj.e_2.m after two checks. The name must not be blank, and it
         * must not equal the a().f() name of any serializer in Oj.j0_2.a_3. A clash throws
         * IllegalArgumentException naming the class of the serializer that already holds the name.
         */
        fun buildPrimitiveDescriptor(serialName: String): Oj.i0_2 {
            val kind = Mj.e_2.m
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Every entry is scanned on each call, so the cost grows with the size of that map.
            for (serializer in Oj.j0_2.a_3.values as Collection<Kj.a>) {
                if (serialName == serializer.a().f()) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exists " +
                            kotlin.jvm.internal.K_2.a.b(serializer.javaClass).u() +
                            ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent()
                    )
                }
            }
            return Oj.i0_2(serialName, kind)
        }

        // Packs start into the high and end into the low 32 bits
        fun packRange(start: Int, end: Int): Long {
            // Both ends must be non-negative; end is masked to its low 32 bits and start shifted
            // into the high 32. For example, packRange(2, 5) is 0x0000000200000005, which
            // coerceRange splits back with shr 32 and the same mask. start is not checked against
            // end.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        // Returns the part of the area of visibleRect covered by views drawn above the given view
        fun calculateCoveredArea(view: View, visibleRect: Rect, totalArea: Float, strictCheck: Boolean): Float {
            // Works in two stages: collect the views drawn over the ancestor chain, then measure
            // how much of visibleRect their on-screen rects hide. A result of totalArea counts as
            // fully covered, which is also returned when an ancestor is hidden, fully transparent,
            // not under rootView or, under strictCheck, has a zero layout size. The final
            // subtraction treats totalArea as the area of visibleRect, since the uncovered pieces
            // are cut from visibleRect itself.
            val ancestors = LinkedList<View>()
            val overlapRects = LinkedList<Rect>()
            val remainingRects = LinkedList<Rect>()
            val coveringViews = LinkedList<View>()
            val snapshot = ArrayList<Rect>()
            remainingRects.add(visibleRect)
            var parent: View? = view.parent as ViewGroup?
            val rootView = view.rootView
            var contentView: View? = null
            // contentView stays null when the context is not an Activity; the cast failure is
            // swallowed and the strict size check below is skipped.
            try {
                contentView = (view.context as Activity).findViewById(android.R.id.content)
            } catch (e: Exception) {
            }
            // Climbs until the next parent would be rootView, so neither rootView nor its direct
            // child is stored; addFirst leaves ancestors ordered from the outermost stored group
            // down to view's direct parent.
            while (parent != null && parent.parent !== rootView) {
                if (parent.visibility != View.VISIBLE || parent.alpha == 0f) {
                    return totalArea
                }
                if (contentView != null && strictCheck && parent !== contentView
                    && (parent.layoutParams.height == 0 || parent.layoutParams.width == 0)
                ) {
                    return totalArea
                }
                ancestors.addFirst(parent)
                parent = parent.parent as ViewGroup?
            }
            // A null parent means the climb ran off the top without meeting rootView's direct
            // child, for example when view has no parent at all.
            if (parent == null) {
                return totalArea
            }
            // For each stored ancestor, the children of its parent that come after it are drawn
            // later, so they are the candidate covers.
            for (ancestor in ancestors) {
                val container = ancestor.parent as ViewGroup? ?: return totalArea
                // Children of a container whose class simple name is viewpager, in any case, are
                // not scanned.
                if ("viewpager".equals(container.javaClass.simpleName, ignoreCase = true)) {
                    continue
                }
                var index = container.indexOfChild(ancestor)
                if (index < container.childCount - 1) {
                    while (true) {
                        index++
                        if (index >= container.childCount) {
                            break
                        }
                        val child = container.getChildAt(index)
                        // A sibling whose background is visible covers as a whole if it is visible
                        // and not fully transparent; a hidden one is dropped without its
                        // descendants being searched.
                        if (!hasTransparentBackground(child)) {
                            if (child.visibility == View.VISIBLE && child.alpha != 0f) {
                                coveringViews.addFirst(child)
                            }
                            continue
                        }
                        // A sibling with a transparent background covers only through its opaque
                        // descendants, searched below; a transparent sibling that is not a group
                        // contributes nothing.
                        var opaqueDescendants: ArrayList<View>?
                        if (child is ViewGroup && child.visibility == View.VISIBLE) {
                            if (child.alpha != 0f) {
                                val pending = LinkedList<ViewGroup>()
                                opaqueDescendants = ArrayList()
                                pending.add(child)
                                // ListIterator.add inserts before the cursor and previous steps
                                // back over the new element, so each transparent group found is
                                // returned by a later call to next and searched in turn; opaque
                                // groups are kept whole and not entered.
                                val iterator = pending.listIterator()
                                while (iterator.hasNext()) {
                                    val group = iterator.next()
                                    iterator.remove()
                                    val childCount = group.childCount
                                    for (i in 0 until childCount) {
                                        val descendant = group.getChildAt(i)
                                        if (descendant.visibility == View.VISIBLE && descendant.alpha != 0f) {
                                            if (descendant is ViewGroup) {
                                                if (hasTransparentBackground(descendant)) {
                                                    iterator.add(descendant)
                                                    iterator.previous()
                                                } else {
                                                    opaqueDescendants.add(descendant)
                                                }
                                            } else if (!hasTransparentBackground(descendant)) {
                                                opaqueDescendants.add(descendant)
                                            }
                                        }
                                    }
                                }
                                if (opaqueDescendants.isEmpty()) {
                                    opaqueDescendants = null
                                }
                            } else {
                                opaqueDescendants = null
                            }
                        } else {
                            opaqueDescendants = null
                        }
                        if (opaqueDescendants != null) {
                            // Inserted at the front, like single opaque siblings, so views found
                            // last, from later siblings and inner ancestors, are measured first.
                            coveringViews.addAll(0, opaqueDescendants)
                        }
                    }
                }
            }
            val iterator = coveringViews.iterator()
            var overlapArea = 0f
            var fullyCovered = false
            while (iterator.hasNext()) {
                val covering = iterator.next()
                if (overlapArea >= totalArea) {
                    break
                }
                try {
                    // Views whose tag is a String containing BTN_CLOSE never count as cover. A
                    // non-String tag makes the cast throw, which is swallowed, and that view is
                    // then measured like any other.
                    if (covering != null && covering.tag != null && (covering.tag as String).contains("BTN_CLOSE")) {
                        continue
                    }
                } catch (e: Exception) {
                }
                val rect = Rect()
                // Views with no part on screen are skipped.
                if (!covering.getGlobalVisibleRect(rect)) {
                    continue
                }
                if (strictCheck) {
                    // Moving the top edge down one pixel means a cover that overlaps visibleRect
                    // by only its top pixel row no longer intersects.
                    rect.top++
                }
                // intersect trims rect in place to the shared region; the area taken is this one
                // rect's, and if that reaches totalArea the scan ends as fully covered.
                if (rect.intersect(visibleRect)) {
                    overlapRects.add(rect)
                    val width = rect.width()
                    overlapArea = (rect.height() * width).toFloat()
                    if (overlapArea >= totalArea) {
                        fullyCovered = true
                        break
                    }
                }
            }
            if (fullyCovered) {
                return totalArea
            }
            if (overlapRects.isNotEmpty()) {
                // With a single overlapping rect, its area is the answer.
                if (overlapRects.size == 1) {
                    return overlapArea
                }
                // With several covers the overlaps may stack, so their areas are not added;
                // visibleRect is cut into uncovered pieces instead. Each overlap is intersected
                // with every remaining piece, and a hit piece is replaced by its non-empty parts
                // around the overlap. For example, a 100x100 piece at 0,0 with overlap 20,20-50,50
                // becomes eight pieces summing to 9100, giving 10000 - 9100 = 900 when totalArea
                // is 10000.
                for (overlapRect in overlapRects) {
                    snapshot.clear()
                    // Iterating a copy lets remainingRects change inside the loop without
                    // disturbing the iteration.
                    snapshot.addAll(remainingRects)
                    for (i in snapshot.indices) {
                        val remaining = snapshot[i]
                        val overlap = Rect(overlapRect)
                        if (overlap.intersect(remaining)) {
                            remainingRects.remove(snapshot[i])
                            // Split the remaining rect into the eight pieces around the overlap
                            for (part in 1 until 9) {
                                val piece = Rect()
                                when (part) {
                                    1 -> piece.set(remaining.left, remaining.top, overlap.left, overlap.top)
                                    2 -> piece.set(overlap.left, remaining.top, overlap.right, overlap.top)
                                    3 -> piece.set(overlap.right, remaining.top, remaining.right, overlap.top)
                                    4 -> piece.set(overlap.right, overlap.top, remaining.right, overlap.bottom)
                                    5 -> piece.set(overlap.right, overlap.bottom, remaining.right, remaining.bottom)
                                    6 -> piece.set(overlap.left, overlap.bottom, overlap.right, remaining.bottom)
                                    7 -> piece.set(remaining.left, overlap.bottom, overlap.left, remaining.bottom)
                                    8 -> piece.set(remaining.left, overlap.top, overlap.left, overlap.bottom)
                                    else -> {}
                                }
                                if (piece.height() > 0 && piece.width() > 0) {
                                    remainingRects.add(piece)
                                }
                            }
                        }
                    }
                }
                if (remainingRects.isEmpty()) {
                    return totalArea
                }
                if (remainingRects.isNotEmpty()) {
                    var remainingArea = 0f
                    for (rect in remainingRects) {
                        val width = rect.width()
                        remainingArea += (rect.height() * width).toFloat()
                    }
                    // Covered area is totalArea minus what remains; if the remainder is not
                    // smaller, control falls through to overlapArea.
                    if (remainingArea < totalArea) {
                        return totalArea - remainingArea
                    }
                }
            }
            // Reached with no intersecting covers, where overlapArea is still 0, or when the
            // remainder is not below totalArea.
            return overlapArea
        }

        /**
         * Suspends until the task delivers a composition, then hands follow-up work to rj.G.E with
         * yj.d_2.b. When composition.d is non-empty, it passes an s5.s_2 built with
         * imageAssetsFolder. When composition.f is non-empty, it passes an s5.r_2 built with the
         * font folder and extension. The composition itself is returned.
         */
        suspend fun loadComposition(
            context: Context,
            spec: s5.p_2?,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?,
        ): o5.i_2 {
            // A null spec throws here, before any suspension.
            val task = createCompositionTask(context, spec, cacheKey)
            // Suspends until the task reports a result or a failure
            val composition = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = rj.m_2(1, Oh.f_2.b(continuation))
                cancellable.r()
                task.b(s5.q_2(cancellable, 0))
                task.a(s5.q_2(cancellable, 1))
                cancellable.q()
            } as o5.i_2
            if (!composition.d.isEmpty()) {
                rj.G.E(yj.d_2.b, s5.s_2(composition, context, imageAssetsFolder, null))
            }
            if (!composition.f.isEmpty()) {
                rj.G.E(yj.d_2.b, s5.r_2(composition, context, fontAssetsFolder, fontFileExtension, null))
            }
            return composition
        }

        /**
         * Runs builderAction on a fresh Mj.a before constructing, because the element count is
         * read from builder.c afterwards. The kind is fixed to Mj.k_2.e, which
         * buildSerialDescriptor refuses. Blank names throw before the action runs.
         */
        fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<Mj.g_2>,
            builderAction: (Mj.a) -> Unit,
        ): Mj.h_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = Mj.a(serialName)
            builderAction.invoke(builder)
            return Mj.h_2(serialName, Mj.k_2.e, builder.c.size, kotlin.collections.s_2.P(typeParameters), builder)
        }

        /**
         * Same construction as buildClassSerialDescriptor with a caller-chosen kind; passing
         * Mj.k_2.e throws and points to that function instead.
         */
        fun buildSerialDescriptor(
            serialName: String,
            kind: wd.b,
            typeParameters: Array<Mj.g_2>,
            builder: (Mj.a) -> Unit,
        ): Mj.h_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == Mj.k_2.e) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = Mj.a(serialName)
            builder.invoke(descriptorBuilder)
            return Mj.h_2(
                serialName, kind, descriptorBuilder.c.size,
                kotlin.collections.s_2.P(typeParameters), descriptorBuilder
            )
        }

        /**
         * Delegates with an empty builder action, so the descriptor is built from Mj.a as first
         * constructed.
         */
        fun buildSerialDescriptorWithDefaults(
            serialName: String,
            kind: wd.b,
            typeParameters: Array<Mj.g_2>,
        ): Mj.h_2 {
            return buildSerialDescriptor(serialName, kind, typeParameters) { }
        }

        /**
         * A null view counts as not transparent; a view counts as transparent when it has no
         * background drawable or that drawable's alpha is 0. The drawable's alpha is read, not
         * view.alpha, so a faded view with a background still counts as opaque here.
         */
        fun hasTransparentBackground(view: View?): Boolean {
            if (view == null) {
                return false
            }
            return view.background == null || view.background.alpha == 0
        }

        /**
         * Clamps both halves of a packRange value into 0..maxValue and repacks only if either
         * changed, otherwise returning the same Long. For example, with maxValue 10, packRange(3,
         * 15) becomes packRange(3, 10). A negative maxValue makes coerceIn throw
         * IllegalArgumentException.
         */
        fun coerceRange(maxValue: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, maxValue)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = end.coerceIn(0, maxValue)
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packRange(coercedStart, coercedEnd)
        }

        /**
         * Order is the given loader, then the thread's context loader when set, then this class's
         * loader; duplicates are kept, so one loader can appear more than once.
         */
        fun getClassLoaders(loader: ClassLoader): ArrayList<ClassLoader> {
            val list = ArrayList<ClassLoader>(3)
            list.add(loader)
            if (Thread.currentThread().contextClassLoader != null) {
                list.add(Thread.currentThread().contextClassLoader)
            }
            list.add(AdUtils::class.java.classLoader)
            return list
        }

        /**
         * Appends into the caller's list rather than returning a new one: a metadata.K_2 provider
         * fills it through c, and any other provider's a result is added in full.
         */
        fun collectPackageFragments(provider: metadata.H, fqName: Li.c_2, packageFragments: ArrayList<Any?>) {
            if (provider is metadata.K_2) {
                provider.c(fqName, packageFragments)
            } else {
                packageFragments.addAll(provider.a(fqName) as Collection<Any?>)
            }
        }

        @Throws(IOException::class)
        fun copyStream(stream: InputStream, out: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var read = stream.read(buffer)
            var total = 0L
            while (read >= 0) {
                out.write(buffer, 0, read)
                total += read.toLong()
                read = stream.read(buffer)
            }
            return total
        }

        /**
         * Only a yi.e_2 subDescriptor against an ni.v_2 superDescriptor is compared; any other
         * pairing answers false. Parameters are paired by position, with zip stopping at the
         * shorter list. The first pair where getParameterJvmType yields an Ei.j_2 on one side only
         * returns true.
         */
        fun hasDifferentParameterBoxing(superDescriptor: ni.b, subDescriptor: ni.b): Boolean {
            if (subDescriptor is yi.e_2 && superDescriptor is ni.v_2) {
                subDescriptor.M().size
                superDescriptor.M().size
                val subParameters = subDescriptor.t1_3().M()
                val superParameters = superDescriptor.a_5().M()
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val subIsPrimitive = getParameterJvmType(subDescriptor as ni.v_2, subParameter as Q_2) is Ei.j_2
                    if (subIsPrimitive != getParameterJvmType(superDescriptor, superParameter as Q_2) is Ei.j_2) {
                        return true
                    }
                }
            }
            return false
        }

        fun countComponents(value: ii.g_2): Int {
            return value.a().size
        }

        /**
         * A classifier that is already an ei.d_2 is its own answer, an ei.z_2 is resolved through
         * its upper bounds, and any other kind throws hi.v0_2. The first bound whose descriptor is
         * a class other than an interface or annotation class wins. Failing that, the first bound
         * is used, or Any when there are no bounds. The chosen bound goes to getErasedClassOfType,
         * which calls back here.
         */
        fun getErasedClass(classifier: ei.e_2): ei.d_2<*> {
            if (classifier is ei.d_2<*>) {
                return classifier
            }
            if (classifier !is ei.z_2) {
                throw hi.v0_2("Cannot calculate JVM erasure for type: $classifier")
            }
            val typeParameter = classifier as hi.t0_2
            val upperBounds = typeParameter.b_3.invoke() as List<*>
            var classBound: Any? = null
            for (bound in upperBounds) {
                val descriptor = (bound as hi.s0_2).a_3.r().f()
                val classDescriptor = descriptor as? ni.f_2
                if (classDescriptor != null && classDescriptor.getKind() != ni.g_2.INTERFACE
                    && classDescriptor.getKind() != ni.g_2.ANNOTATION_CLASS
                ) {
                    classBound = bound
                    break
                }
            }
            val bound = classBound as ei.y_2? ?: upperBounds.firstOrNull() as ei.y_2?
            return if (bound != null) getErasedClassOfType(bound) else kotlin.jvm.internal.K_2.a.b(Any::class.java)
        }

        /**
         * A type with no classifier throws hi.v0_2 naming the type.
         */
        fun getErasedClassOfType(type: ei.y_2): ei.d_2<*> {
            val classifier = type.f()
            if (classifier != null) {
                return getErasedClass(classifier)
            }
            throw hi.v0_2("Cannot calculate JVM erasure for type: $type")
        }

        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun findMapperImplementation(loaders: ArrayList<ClassLoader>): Any {
            for (loader in loaders) {
                var instance: Any? = null
                try {
                    val declaredConstructor: Constructor<*> =
                        loader.loadClass(PlantDiagnoseMapper::class.java.name + "Impl").getDeclaredConstructor()
                    declaredConstructor.isAccessible = true
                    instance = declaredConstructor.newInstance()
                } catch (e: ClassNotFoundException) {
                    for (candidate in ServiceLoader.load(PlantDiagnoseMapper::class.java, loader)) {
                        if (candidate != null) {
                            instance = candidate
                            break
                        }
                    }
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                if (instance != null) {
                    return instance
                }
            }
            throw ClassNotFoundException("Cannot find implementation for " + PlantDiagnoseMapper::class.java.name)
        }

        fun getPreferenceValue(preferences: I1.i_2, key: I1.t_2): Any? {
            return preferences.a.get(key)
        }

        /**
         * Invokes lazyValue on every call; property is not consulted.
         */
        fun getDelegatedValue(lazyValue: bj.l_2, property: ei.x_2<*>): Any? {
            return lazyValue.invoke()
        }

    }

    /**
     * The only abstract member; every other hook below has a default body.
     */
    abstract fun loadAd(
        callback: BannerLoadCallback,
        adSize: BannerAdSize,
        adLoadProgress: AdLoadProgress,
    )

    /**
     * Stays false unless a subclass overrides it.
     */
    open fun isAdReady(): Boolean = false

    open fun setAdVisible(visible: Boolean) {}

    open fun refresh() {}

    open fun setAdSize(adSize: Int) {}

    open fun onErrorCode(code: Int) {}

    open fun onAdVisibilityChanged(isVisible: Boolean) {

    }

    /**
     * Rebuilds adContainer.container around the ad's view, setting the background colour, pinning
     * the ad view to the bottom and adding dividers according to dividerPosition. If the ad view
     * is already a direct child, nothing changes apart from a log line. Any exception is printed
     * and logged, leaving the container in whatever state it reached.
     */
    open fun populateBannerContainer(adContainer: BannerPopulateConfig, result: BannerAdResult) {
        try {
            val bannerContentView: View = result.ad.getAdView()
            var placeholder: View?

            // Avoid duplicate attach bannerContentView
            if (adContainer.container.indexOfChild(bannerContentView)==-1){
                adContainer.container.setBackgroundColor(adContainer.backgroundColor)
                placeholder = View(adContainer.container.context)
                // Divider colour shared by the top and bottom strips.
                val divider = 0xFFE1E1E1.toInt()
                // Only NONCE gives 0; every other position, BOTTOM included, reserves
                // banner_divider_height as the ad view's top margin below.
                val dividerHeight =
                    if (adContainer.dividerPosition != DividerPosition.NONCE) {
                        adContainer.container.context.resources.getDimensionPixelOffset(R.dimen.banner_divider_height)
                    } else 0
                // Clears everything previously in the container, including earlier dividers and ad
                // views.
                adContainer.container.removeAllViews()
                // The placeholder, zero wide and as tall as the container is now, stays as a child
                // until its removal at the end of this block.
                adContainer.container.addView(placeholder, 0, adContainer.container.height)
                // A view may have only one parent, and adding it while it is attached elsewhere
                // throws IllegalStateException, so it is detached first.
                val currentBannerParent: ViewParent? = bannerContentView.parent
                if (currentBannerParent is ViewGroup) {
                    currentBannerParent.removeView(bannerContentView)
                }
                // -1 is MATCH_PARENT width; the height wraps the ad.
                adContainer.container.addView(bannerContentView, -1, FrameLayout.LayoutParams.WRAP_CONTENT)
                val params =
                    bannerContentView.layoutParams as FrameLayout.LayoutParams
                // The top margin leaves room for a top divider, and the gravity keeps the ad at
                // the container's bottom.
                params.setMargins(0, dividerHeight, 0, 0)
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                bannerContentView.layoutParams = params

                if (adContainer.dividerPosition == DividerPosition.TOP || adContainer.dividerPosition == DividerPosition.BOTH) {
                    val dividerTop = View(adContainer.container.context)
                    dividerTop.setBackgroundColor(divider)
                    // Default FrameLayout params place this strip at the top, full width and
                    // dividerHeight tall.
                    adContainer.container.addView(dividerTop, -1, dividerHeight)
                }
                if (adContainer.dividerPosition == DividerPosition.BOTTOM || adContainer.dividerPosition == DividerPosition.BOTH) {
                    val dividerBottom = View(adContainer.container.context)
                    dividerBottom.setBackgroundColor(divider)
                    addBottomDivider(
                        dividerBottom,
                        dividerHeight,
                        adContainer.container
                    )
                }
                // Removing the placeholder last leaves only the ad view and dividers in the
                // container.
                adContainer.container.removeView(placeholder)
            } else {
                Log.d("BannerAdAdapter", "bannerContentView has contains adView")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("BannerAdAdapter", "Show banner error : $e")
        }

    }
}
