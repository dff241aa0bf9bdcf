/*
 * Groups stand-alone helpers in the companion object of an abstract class, so they can be called
 * without an instance. The helpers cover character classification, small integer helpers,
 * text-layout hit and range geometry, stream reading, onboarding native ad request builders,
 * in-app update setup and a composable selection handle. Some helpers call each other:
 * rangeBetween calls lineBoundsOf once per rectangle, and readAllBytes hands its chunk queue to
 * concatChunks. The ad builders read RemoteConfig flags, AdsConfigManager settings and the preload
 * store on every call. getInAppUpdateConfig writes process-wide singletons the first time it runs.
 */
package app.util

import android.content.Context
import android.text.InputFilter
import android.util.Log
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.adlayout.NativeLayoutResolver
import app.ads.AdInstance
import app.adsconfig.AdsConfigManager
import app.analytics.AnalyticsHolder
import app.api.NativeAdConfig
import app.config2.OnboardingAdFullScreen
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import app.config.EnableAllAdsFlag.instance as EnableAllAdsFlag
// The onboarding content page 2 high floor flag (its shrunk name collides with FeatureDefaults).
import app.config.Show302Onb2NNativeHighFlag.instance as FeatureDefaults
import app.config.Show304Onb4NNativeHighFlag.instance as ObContentThreeFlag
import app.config.RemoteConfig
import app.nativead.NativeAdPreloader
import app.nativelayout.NativeLayout
import app.preload.AdPreloadUtils
import app.prefs.UpdatePreferences
import app.update.InAppUpdateManager
import com.elrino.elvomex.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import kotlin.math.abs

/**
 * Subclasses must implement the three abstract members at the bottom, but none of the companion
 * helpers call them.
 */
abstract class PlantUiUtils {
    companion object {
        /**
         * Equals 2147483639, which stays just below Int.MAX_VALUE; readAllBytes stops filling
         * chunks once it has read this many bytes.
         */
        private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8

        // 检查字符是否为空白字符，且不是换行符、行分隔符或段分隔符
        fun isPrintableChar(c: Int): Boolean {
            // Returns true only for whitespace (or code point 160) that is not a line or paragraph
            // separator and not '\n'. For example, ' ', '\t', '\r' and 160 give true, while '\n'
            // and 'a' give false.
            if (isWhitespaceOrNbsp(c)) {
                val type = Character.getType(c)
                if (type != Character.PARAGRAPH_SEPARATOR.toInt() && type != Character.LINE_SEPARATOR.toInt()) {
                    if (c != 10) { // '\n'
                        return true
                    }
                }
            }
            return false
        }
        fun isWhitespaceOrNbsp(ch: Int): Boolean = Character.isWhitespace(ch) || ch == 160
        // 将一个值限制在一个范围内
        fun Int.clamp(min: Int, max: Int): Int {
            // Bounds are inclusive, and min is checked first, so if min > max every value below
            // min returns min.
            return when {
                this < min -> min
                this > max -> max
                else -> this
            }
        }

        // 检查两个整数是否相同
        fun isSameValue(a: Int, b: Int): Boolean = a == b
        // 查找值索引对应的另一个值
        fun findMatchingValue(value: Int):Int {
            // Maps 0, 1 and 2 to 1, 2 and 3 by comparing each item minus one with value. Any other
            // input, such as 5 or -1, falls through to the default of 1.
            val values = intArrayOf(1,2,3)
            for (item in values) {
                val index = item.minus(1)
                if(index == value) return item
            }

            return 1
        }
        // 尝试在忽略可能的失败（方法不可用、参数不匹配、访问拒绝等）的情况下调用一个抑制关系。
        fun Throwable.addSuppressedSafe(other:Throwable) {
            try {
                // Looks up addSuppressed by reflection and catches any Exception, so a missing
                // method or a failed invoke leaves this throwable unchanged instead of throwing.
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(this, other)
            } catch (ignored: Exception) { }
        }

        fun combineModifiers(vararg modifiers: P1.G): P1.s_2 {
            return P1.s_2(kotlin.collections.r_2.b(modifiers))
        }

        // 计算两个矩形所覆盖的文本范围
        fun rangeBetween(state: G0.X_2, startRect: i1.d_2, endRect: i1.d_2, granularity: Int): Long {
            // If either lookup yields a value that K1.I_2.b(...) reports, that constant is
            // returned at once, and the end rectangle is not looked up when the start one fails.
            val startBounds = lineBoundsOf(state, startRect, granularity)
            if (K1.I_2.b(startBounds)) return K1.I_2.b
            val endBounds = lineBoundsOf(state, endRect, granularity)
            if (K1.I_2.b(endBounds)) return K1.I_2.b
            // The packed Long keeps one Int in its high 32 bits and another in its low 32 bits.
            // shr 32 reads the high half, and the mask reads the low half of each bounds.
            val startBoundsStart = (startBounds shr 32).toInt()
            val startBoundsEnd = (startBounds and 0xffffffffL).toInt()
            val endBoundsStart = (endBounds shr 32).toInt()
            val endBoundsEnd = (endBounds and 0xffffffffL).toInt()

            // Joins the smaller start with the larger end, so the range spans both rectangles in
            // either order. For example, start bounds (5, 12) and end bounds (9, 20) pass 5 and 20
            // to uk.a.b.
            return uk.a.b(Math.min(startBoundsStart, endBoundsStart), Math.max(startBoundsEnd, endBoundsEnd))
        }
        // 获取矩形在文本布局中对应的文本范围
        fun lineBoundsOf(state: G0.X_2, rect: i1.d_2, granularity: Int): Long {
            // Both the layout result and the coordinates may be null before layout, and either
            // null yields K1.I_2.b instead of a lookup.
            val layoutResult = state.d()
            val multiParagraph = if (layoutResult != null) layoutResult.a.b_3 else null
            val coordinates = state.c()
            val inclusionStrategy = K1.D_2.b
            return if (multiParagraph != null && coordinates != null) {
                multiParagraph.f(rect.h(coordinates.t(0L)), granularity, inclusionStrategy)
            } else {
                K1.I_2.b
            }
        }
        // 检查光标是否在边界上
        fun isCursorBoundary(layoutResult: K1.F_2, offset: Int): Boolean {
            val line = layoutResult.e(offset)
            // Only offsets that equal neither layoutResult.h(line) nor layoutResult.d(line, false)
            // reach the comparison with offset - 1. Offsets that hit one of those two values
            // compare i(offset) against a(offset) instead.
            return if (offset != layoutResult.h(line) && offset != layoutResult.d(line, false)) {
                layoutResult.a(offset) != layoutResult.a(offset - 1)
            } else {
                layoutResult.i(offset) != layoutResult.a(offset)
            }
        }
        // 检查相邻节点之间的水平距离总和是否大于垂直距离总和
        fun isWithinThreshold(events: ArrayList<I1.n_2>): Boolean {
            // With fewer than two events, zipWithNext yields an empty list and reduce would throw,
            // so the method returns true first.
            if (events.size < 2) return true
            // Builds one value per adjacent pair from the absolute differences of the d and e
            // components, so n events give n - 1 values. These are folded with i1.c_2.h before the
            // two components of the total are compared.
            val distances = events.zipWithNext { previous, current ->
                i1.c_2(
                    com.facebook.appevents.g_2.a(
                        abs(i1.c_2.d(previous.e().a()) - i1.c_2.d(current.e().a())),
                        abs(i1.c_2.e(previous.e().a()) - i1.c_2.e(current.e().a()))
                    )
                )
            }
            val total = distances.reduce { sum, distance -> i1.c_2(i1.c_2.h(sum.a, distance.a)) }.a
            return i1.c_2.e(total) < i1.c_2.d(total)
        }
        fun checkScrollConstraints(
            constraints: Long,
            orientation: x0.V_2
        )  {
            // Int.MAX_VALUE is the value the messages treat as an unbounded maximum. Vertical
            // orientation tests W1.a.g, and every other orientation tests W1.a.h.
            if (orientation == x0.V_2.Vertical) {
                if (W1.a.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (W1.a.h(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }
        // 判断字符的 Unicode 类别是否为标点符号
        fun isPunctuationType(i2: Int): Boolean {
            // Accepts exactly seven punctuation categories. For example, '-' (DASH_PUNCTUATION)
            // gives true, while '$' (CURRENCY_SYMBOL) and '+' (MATH_SYMBOL) give false.
            val isPunctuationType = when (Character.getType(i2)) {
                Character.CONNECTOR_PUNCTUATION.toInt(),
                Character.DASH_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt(),

                Character.START_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
                else -> false
            }
            return isPunctuationType
        }

        // 检查选择手柄的位置是否位于可见区域内
        fun isHandleVisible(manager: K0.P_2, isStartHandle: Boolean): Boolean {
            // A missing state or missing coordinates counts as not visible.
            val state = manager.d ?: return false
            val coordinates = state.c() ?: return false
            val bounds = com.facebook.applinks.b.E(coordinates)
            val position = manager.i(isStartHandle)
            val x = i1.c_2.d(position)
            // Both comparisons are inclusive, so a handle lying exactly on an edge of bounds still
            // counts as visible.
            if (bounds.a_3 <= x && x <= bounds.c) {
                val y = i1.c_2.e(position)
                if (bounds.b <= y && y <= bounds.d) {
                    return true
                }
            }
            return false
        }

        @Throws(IOException::class)
        fun readAllBytes(inputStream: com.google.firebase.messaging.d_2): ByteArray {
            val buf = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)), and the first
            // chunk holds 128 bytes.
            var bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var nread = 0
            // Each pass allocates a new chunk and fills it completely unless the stream ends.
            // Chunks are queued in read order, so concatChunks can rebuild the bytes in sequence.
            while (nread < MAX_ARRAY_LENGTH) {
                val chunkSize = Math.min(bufSize, MAX_ARRAY_LENGTH - nread)
                val chunk = ByteArray(chunkSize)
                buf.add(chunk)
                var seed = 0
                while (seed < chunkSize) {
                    val n: Int = inputStream.read(chunk, seed, chunkSize - seed)
                    // End of stream returns exactly the nread bytes gathered so far, and the last
                    // chunk may be only partly filled.
                    if (n == -1) return concatChunks(buf, nread)
                    seed += n
                    nread += n
                }
                // 缓冲区较小时增长更快
                val newSize = bufSize.toLong() * if (bufSize < 4096) 4 else 2
                // Sizes grow 128, 512, 2048, 8192, then double (16384, 32768 and so on). The Long
                // arithmetic keeps the product from overflowing before it is capped.
                bufSize = when {
                    newSize > Int.MAX_VALUE -> Int.MAX_VALUE
                    newSize < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> newSize.toInt()
                }
            }
            // probably an endless input stream
            if (inputStream.read() != -1) throw OutOfMemoryError("input is too large to fit in a byte array")

            return concatChunks(buf, MAX_ARRAY_LENGTH)
        }

        fun concatChunks(deque: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
            // Takes chunks from the head of the queue, so the queue is consumed and the caller
            // must not reuse it.
            if (deque.isEmpty()) return ByteArray(0)

            val array = deque.remove()
            // When one chunk already holds every byte, it is returned without copying.
            if (array.size == totalSize) return array

            var remaining = totalSize - array.size
            // Copies the first chunk into a totalSize array, then fills the rest from later
            // chunks. For example, with chunks of 128 and 512 and totalSize 300, 172 bytes of the
            // second chunk land at offset 128.
            val bytes = Arrays.copyOf(array, totalSize)
            while (remaining > 0) {
                val next = deque.remove()
                val toCopy = kotlin.math.min(remaining, next.size)
                System.arraycopy(next, 0, bytes, totalSize - remaining, toCopy)
                remaining -= toCopy
            }
            return bytes
        }

        // 返回点击位置所在的行，超出范围时返回 -1
        fun hitTestLine(
            textLayout: K1.n_2,
            offset: Long,
            padding: C1.f1_2?
        ): Int {
            // Without padding, the tolerance is 0, so the point must fall strictly within the line
            // and width bounds.
            val tolerance = if (padding != null) padding.g() else 0.0f
            val line = textLayout.c(i1.c_2.e(offset))
            // Keeps the line only if e(offset) lies within [d(line) - tolerance, b(line) +
            // tolerance] and d(offset) lies within [-tolerance, textLayout.d + tolerance]. For
            // example, with a tolerance of 4, an e of 10 against d(line) = 12 still passes.
            if (!(i1.c_2.e(offset) < textLayout.d(line) - tolerance) &&
                !(i1.c_2.e(offset) > textLayout.b(line) + tolerance) &&
                !(i1.c_2.d(offset) < -tolerance) &&
                !(i1.c_2.d(offset) > textLayout.d + tolerance)
            ) {
                return line
            }
            return -1
        }
        fun createOmidSession(view: androidx.recyclerview.widget.v0_2, context: K.n1_2): rg.g_2 {
            // Construction is refused with IllegalStateException unless pg.a.a_3.b_3 is already
            // true.
            if (!pg.a.a_3.b_3) {
                throw IllegalStateException("Method called before OM SDK activation")
            }
            return rg.g_2(view, context)
        }
        fun applyFormat(builder: Ej.d_2, format: Ej.a) {
            // Only Ej.K_2 formats change the builder, and any other format is ignored.
            if (format is Ej.K_2) {
                builder.k(format.a)
            }
        }
        val TAG: String = "VslLogin_VslLogin_dev_init"
        /**
         * Writes at info level under TAG, so the messages can be filtered by that tag in the log.
         */
        fun logDevInit(content: String){
            Log.i(TAG, content)
        }

        // 构建原生广告请求
        fun buildNativeAdRequest(index: Int, limit: Int, buildParams: List<String>): AdInstance {
            // Index 1 and index 3 each use their own flag paired with EnableAllAdsFlag. When both
            // flags are on, every unit id is kept; otherwise only the last one is kept, and last()
            // throws on an empty list. Any other index keeps the full list and sets the style to
            // false.
            val pair: Pair<List<String>, Boolean> = when (index) {
                1 -> {
                    val matching = RemoteConfig.flags.isEnabled(FeatureDefaults) &&
                            RemoteConfig.flags.isEnabled(EnableAllAdsFlag)
                    Pair(
                        if (matching) buildParams else listOf(buildParams.last()),
                        RemoteConfig.flags.isObContent1Enabled()
                    )
                }
                3 -> {
                    val matching = RemoteConfig.flags.isEnabled(ObContentThreeFlag) &&
                            RemoteConfig.flags.isEnabled(EnableAllAdsFlag)
                    Pair(
                        if (matching) buildParams else listOf(buildParams.last()),
                        RemoteConfig.flags.isObContent3Enabled()
                    )
                }
                else -> Pair(buildParams, false)
            }
            val (processedUnitIds, nativeAdStyle) = pair
            val preloadManager = AdPreloadUtils.preloadManager
            // A non-empty preload store takes priority over the computed ids. The 2FLOOR key is
            // checked before 2FLOOR_1, and the first match returns its preloader request.
            if (!preloadManager.getStore().getAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").isEmpty()) {
                return NativeAdPreloader.lfo2FloorRequest(nativeAdStyle)
            }
            if (!preloadManager.getStore().getAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1").isEmpty()) {
                return NativeAdPreloader.lfo2Floor1Request(nativeAdStyle)
            }

            // Two ids build a double unit, three build a triple, and one id, or four or more,
            // builds a single unit from the first id. An empty list throws. The preload key adds
            // one to index, so index 1 gives PRELOAD_KEY_OB_CONTENT_BY_INDEX_2.
            return AdInstance(
                if (processedUnitIds.isEmpty()) throw Throwable("No ad unit id provided")
                else when (processedUnitIds.size) {
                    2 -> AdUnitIdDouble(processedUnitIds[0], processedUnitIds[1])
                    3 -> AdUnitIdTriple(
                        processedUnitIds[0],
                        processedUnitIds[1],
                        processedUnitIds[2]
                    )
                    else -> AdUnitIdSingle(processedUnitIds[0])
                }, limit, null,
                true, "PRELOAD_KEY_OB_CONTENT_BY_INDEX_${index + 1}", nativeAdStyle
            )
        }

        // 按预加载键构建引导页原生广告请求
        fun createPreloadRequest(key: String): AdInstance {
            // Throws ClassCastException if the first onboarding config is not a NativeAdConfig.
            val config = AdsConfigManager.instance.getAdsConfig().onboarding.nativeAdConfigs[0] as NativeAdConfig
            // 2FLOOR_2, 2FLOOR_1 and 2FLOOR read ids 2, 1 and 0, and any other key reads the last
            // id. Every branch uses layout 0 and its own RemoteConfig flag.
            return when (key) {
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2" -> AdInstance(
                    AdUnitIdSingle(config.getNativeAd().adUnitIds[2]),
                    NativeLayoutResolver.layoutFor(0), null, true, key,
                    RemoteConfig.flags.isNativeOb1Floor2Enabled()
                )
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1" -> AdInstance(
                    AdUnitIdSingle(config.getNativeAd().adUnitIds[1]),
                    NativeLayoutResolver.layoutFor(0), null, true, key,
                    RemoteConfig.flags.isNativeOb1Floor1Enabled()
                )
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR" -> AdInstance(
                    AdUnitIdSingle(config.getNativeAd().adUnitIds[0]),
                    NativeLayoutResolver.layoutFor(0), null, true, key,
                    RemoteConfig.flags.isNativeOb1Enabled()
                )
                else -> AdInstance(
                    AdUnitIdSingle(config.getNativeAd().adUnitIds.last()),
                    NativeLayoutResolver.layoutFor(0), null, true, key,
                    RemoteConfig.flags.isNativeOb1LastEnabled()
                )
            }
        }
        // 按预加载键构建全屏原生广告请求
        fun findPreloadRequest(
            preloadKey: String,
        ): AdInstance {
            // first throws NoSuchElementException when no OnboardingAdFullScreen entry exists.
            val config = AdsConfigManager.instance.getAdsConfig().onboarding.nativeAdConfigs
                .first { it is OnboardingAdFullScreen } as OnboardingAdFullScreen
            // 2FLOOR reads id 0, 2FLOOR_1 reads id 1 and 2FLOOR_2 reads id 2. Any other key reads
            // id 3, so that path needs at least four ids.
            val (adUnitId, enabled) = when (preloadKey) {
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR" -> Pair(
                    config.fullScreenNativeAd.adUnitIds[0],
                    RemoteConfig.flags.isNativeObFullScreenEnabled()
                )
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2" -> Pair(
                    config.fullScreenNativeAd.adUnitIds[2],
                    RemoteConfig.flags.isNativeObFullScreenFloor2Enabled()
                )
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1" -> Pair(
                    config.fullScreenNativeAd.adUnitIds[1],
                    RemoteConfig.flags.isNativeObFullScreenFloor1Enabled()
                )
                else -> Pair(
                    config.fullScreenNativeAd.adUnitIds[3],
                    RemoteConfig.flags.isNativeObFullScreenLastEnabled()
                )
            }
            return AdInstance(
                AdUnitIdSingle(adUnitId),
                config.fullScreenNativeAd.layoutFor(NativeLayout.LAYOUT_1),
                null, true, preloadKey, enabled
            )
        }
        fun loadEmojiConsistencySet(): Set<*> {
            // Returns the platform set only when every element is an int[], and an empty set
            // passes that check. Any other result, or any Throwable such as ClassNotFoundException
            // when the class is absent, yields an empty set.
            return try {
                (Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) as? Set<Any?>)
                    ?.takeIf { set -> set.all { it is IntArray } } // 所有元素都必须是 int[]
                    ?: Collections.emptySet<Any>()
            } catch (e: Throwable) {
                Collections.emptySet<Any>()
            }
        }
        fun getInAppUpdateConfig(context: MainActivity): InAppUpdateManager {
            // Set-up runs only while no instance exists, so later calls return the existing
            // manager and never use context. Preferences are opened only if no earlier code has
            // set them, but the analytics holder is overwritten on every set-up.
            if (InAppUpdateManager.instance == null) {
                val manager = InAppUpdateManager()
                manager.remoteConfigKey = "off_pop_up_update"
                manager.mode = 1
                InAppUpdateManager.instance = manager
                if (UpdatePreferences.preferences == null) {
                    UpdatePreferences.preferences =
                        context.getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
                }
                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
            return InAppUpdateManager.instance!!
        }

        @Composable
        fun TextFieldHandle(isStartHandle: Boolean, direction: V1.f_2, manager: K0.P_2) {
            // The remember keys make the observer and offset provider be rebuilt only when
            // isStartHandle or manager changes, not on every recomposition.
            val observer: G0.g0_2 = remember(isStartHandle, manager) { K0.O_2(manager, isStartHandle) }
            val offsetProvider: K0.l_2 = remember(manager, isStartHandle) { K0.Q_2(manager, isStartHandle) }
            val handlesCrossed = K1.I_2.f(manager.j().b)
            com.bumptech.glide.c_2.h(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                0L,
                v1.v_2.a(Modifier, observer, K0.S_2(observer, null))
            )
        }

    }
    abstract fun setChecked(checked: Boolean)
    abstract fun setExpanded(expanded: Boolean)
    abstract fun filterInputs(filters: Array<InputFilter>): Array<InputFilter>
}
