/*
 * Wraps one untyped target object so that a single class can play many callback and helper roles,
 * with each method casting target to the type its role needs: a map of values or sets, a Stack for
 * rope balancing, a ByteBuffer reader, a Parcel writer, a View, a billing manager, a response
 * cache and others. The constructor or companion factory chooses what target holds, and only the
 * methods that match that choice can run, because any other method fails with a ClassCastException
 * on its cast. Callbacks from HTTP calls, billing, Tasks and ads code arrive here and are passed
 * on to target, so target is the only state the holder keeps.
 */
package app.wrapper

import app.insets.ViewRunnable

import com.android.billingclient.api.AcknowledgePurchaseParams as AcknowledgeParams
import com.android.billingclient.api.BillingClient as BillingClientCore
import app.billing.BillingOutcome
import app.billing.ProductEntry
import app.billing.PurchasesListener

import app.visitor.ArgumentVisitor
import app.visitor.ArrayVisitor

import app.http.ApiResponse
import app.http.CareSourceProvider
import app.http.AdSessionRecord
import app.http.DiffCallback
import app.http.AdInstance
import app.http.error.ResponseException

import app.task.ConsentSettings
import app.task.ConsentState

import app.recaptcha.RecaptchaConfigException

import app.constant.LiteralValue

import app.naming.ClassRef
import app.naming.Identifier

import app.reader.ArgumentCollector

import app.unit.UnitType
import app.unit.UnitValue

import app.language.LanguageStore

import app.ads.AdsEventListener

import app.support2.ByteReader
import app.support2.EndOfDataException

import app.layout.ContentSource
import app.layout.SourceHolder

import app.provider.InstanceProvider
import app.inject.Dependency
import app.util.Checks

import app.concurrent.ResultCallback
import app.action.PendingAction

import crashlytics.AnalyticsLogger
import app.util.TrackingHelper as EventLogger
import app.common.Component
import analytics.EventConnectorImpl as AnalyticsConnectorImpl

import app.deferred.TaskContract

import app.adview.AdViewHolder

import app.quirk.DeviceQuirk
import app.quirk.QuirkRegistry

import app.bytes.ByteSequence
import app.bytes.RopeSequence

import app.billing2.BillingManager
import app.purchase.PurchaseMapper
import app.tracking.AdsTracker
import app.appsflyer.AppsflyerTracker
import com.android.billingclient.api.ConsumeParams
import app.callback.BillingCallback
import app.listener.AcknowledgeCallback

import app.animation.CompositionFactory
import app.animation.CompositionResult
import app.debug.DebugLog

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.common.internal.e_2
import com.google.android.gms.internal.ads.zzcgr
import com.google.android.gms.internal.ads.zzden
import com.google.android.gms.internal.ads.zzgcu
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.Optional
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import okhttp3.ResponseBody

import androidx.collection.MutableScatterMap as ObjectMap
import androidx.collection.MutableScatterSet as ObjectSet

open class TargetHolder : InstanceProvider<Any?>, AdSessionRecord, AdInstance, ArgumentVisitor, PurchasesListener,
    ResultCallback<Any?>, Continuation<Any?, Any?>, zzcgr, AnalyticsLogger, Component, SourceHolder,
    zzgcu<Any?>, TaskContract, ByteReader, e_2 {
    /**
     * Public and mutable, and setProductList replaces it, so its runtime type at call time decides
     * which methods can succeed.
     */
    @JvmField
    var target: Any? = null

    constructor(o: Any?) {
        target = o
    }

    /**
     * Changes the byte order of the caller's buffer in place; the ByteReader methods here do not
     * depend on it, since readUnsignedShort joins its two bytes itself.
     */
    constructor(buffer: ByteBuffer) {
        target = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor() {}

    /**
     * The int picks which target to create: 19 gives an empty map for addValue, removeValue and
     * removeScope, 22 looks up a DeviceQuirk from QuirkRegistry (possibly null), and any other
     * value gives the Stack that pushRope fills.
     */
    constructor(i1: Int) {
        when (i1) {
            19 -> {
                target = ObjectMap<Any?, Any?>()
            }
            22 -> target = QuirkRegistry.instance.get(DeviceQuirk::class.java) as DeviceQuirk?
            else -> target = Stack<Any?>()
        }
    }

    /**
     * Settles the DiffCallback held in target: it completes with the body when the raw response is
     * successful, and otherwise fails with a ResponseException wrapping the whole response.
     */
    override fun onResult(d: CareSourceProvider, p: ApiResponse) {
        if (p.raw.isSuccessful()) (target as DiffCallback<Any?>).complete(p.body) else (target as DiffCallback<Any?>).completeExceptionally(
            ResponseException(p)
        )
    }

    /**
     * A transport error fails the same DiffCallback, so each request ends in exactly one of
     * onResult or onError.
     */
    override fun onError(d: CareSourceProvider, e1: Throwable) {
        (target as DiffCallback<*>).completeExceptionally(e1)
    }

    override fun onTransactionStart(e: Identifier, f: LiteralValue) {}
    override fun onItemReceived(e: Identifier, o: Any?) {}
    override fun onClosed() {}
    /**
     * Runs the held PendingAction only on success; onFailure below ignores the error, so nothing
     * runs when the task fails.
     */
    override fun onSuccess(o: Any?) {
        (target as PendingAction).run()
    }

    override fun onFailure(e1: Throwable) {
    }

    override fun createNullHandler(b: ClassRef, e: Identifier): ArgumentVisitor? {
        return null
    }

    /**
     * Returns a collector only for the identifier "b", with this holder as its parent; every other
     * name gets null.
     */
    override fun findHandler(e: Identifier): ArrayVisitor? {
        return if ("b" == e.asString()) {
            ArgumentCollector(this, 2)
        } else null
    }

    override fun onMessageSent(e: Identifier, b: ClassRef, e1: Identifier) {}

    fun writeByte2(b1: Byte) {
        (target as Parcel?)!!.writeByte(b1)
    }

    /**
     * Writes a one-byte tag followed by an optional float: the tag is 0 when the unit type matches
     * 0L, 1 or 2 for the two other type constants checked, and stays 0 for any unmatched type.
     */
    fun writeCompactLong(l: Long) {
        val b = UnitValue.typeOf(l)
        var flag: Byte = 0
        if (!UnitType.isSame(b, 0L)) if (UnitType.isSame(b, 4294967296L)) flag = 1 else if (UnitType.isSame(b, 8589934592L)) flag =
            2
        writeByte2(flag)
        // The float is written only when the type is not 0L, so a reader must read the tag first
        // and read a float only after a non-zero-type entry.
        if (!UnitType.isSame(UnitValue.typeOf(l), 0L)) {
            writeFloat2(UnitValue.valueOf(l))
        }
    }

    fun writeFloat2(f: Float) {
        (target as Parcel?)!!.writeFloat(f)
    }

    /**
     * Keeps a multimap in the target map: a key holds a single value until a second distinct
     * object arrives, and from then on it holds an ObjectSet.
     */
    fun addValue(o: Any?, o1: Any?) {
        val map = target as ObjectMap<Any?, Any?>
        var o2 = map[o]
        if (o2 != null) {
            if (o2 is ObjectSet<*>) {
                (o2 as ObjectSet<Any?>).add(
                    o1
                )
            } else if (o2 !== o1) {
                // Turns a single value into a set of both; adding the identical object again keeps
                // the single value, e.g. add(k,a), add(k,b) stores {a,b}, while add(k,a) twice
                // stores a.
                o2 = ObjectSet<Any?>().also { it.add(o2) }.also { it.add(o1) }
            }
        } else {
            o2 = o1
        }
        map[o] = o2
    }

    override fun convert(o: Any?): Optional<*> {
        return Optional.ofNullable((o as ResponseBody).run { (target as AdInstance).convert(this) }) as Optional<*>
    }

    /**
     * Returns true only if something was removed; a missing key returns false without touching the
     * map.
     */
    fun removeValue(o: Any?, o1: Any?): Boolean {
        val map = target as ObjectMap<Any?, Any?>
        val o2 = map.get(o) ?: return false
        if (o2 is ObjectSet<*>) {
            val set = o2 as ObjectSet<Any?>
            val i: Boolean = set.remove(o1)
            // Drops the key once its set is empty, so no key maps to an empty set; a set left with
            // one element stays a set.
            if (i && set.isEmpty()) {
                map.remove(o)
            }
            return i
        }
        // Single values are matched by equals here, while addValue compares by identity.
        return if (o2 == o1) {
            map.remove(o)
            true
        } else {
            false
        }
    }

    /**
     * Removes o from every key: each set loses o and its key goes when the set empties, and keys
     * whose single value is identical to o are removed.
     */
    fun removeScope(o: Any?) {
        val map = target as ObjectMap<Any?, Any?>
        map.removeIf { _, o2 ->
            val ObjectIsEqual =
                if (o2 is ObjectSet<*>) {
                    (o2 as ObjectSet<Any?>).remove(o)
                    o2.isEmpty()
                } else o2 === o
            ObjectIsEqual
        }
    }

    /**
     * Handles purchase results for the BillingManager in target, using its pending product id and
     * purchase type for every purchase in the list.
     */
    override fun onPurchasesUpdated(g: BillingOutcome, list: List<*>?) {
        Log.e("PurchaseEG", "onPurchasesUpdated code: " + g.responseCode)
        val responseCode = g.responseCode
        val mBillingManager = target as BillingManager
        // A null list with response code 0 falls through to the last branch and is only logged.
        if (responseCode == 0 && list != null) {
            val listPurchase = list as List<Purchase>
            for (purchase in listPurchase) {
                // Price and currency come from the pending product, not from the purchase, so each
                // purchase in one update reports the same revenue.
                val price = mBillingManager.getPriceMicros(
                    mBillingManager.pendingPurchaseType,
                    mBillingManager.pendingProductId
                )
                val currency = mBillingManager.getCurrency(
                    mBillingManager.pendingPurchaseType,
                    mBillingManager.pendingProductId
                )
                val revenue = price.toFloat()
                val idPurchase = mBillingManager.pendingProductId
                // Adjust revenue tracking, only when Adjust is configured
                if (AdsTracker.getInstance().config.adjust != null) {
                    if (AdsTracker.getInstance().config.adjust != null) {
                        val event = AdjustEvent("")
                        event.setRevenue(revenue.toDouble(), currency)
                        Adjust.trackEvent(event)
                    }
                }
                // Creates the AppsflyerTracker singleton on first use.
                if (AppsflyerTracker.instance == null) {
                    AppsflyerTracker.instance = AppsflyerTracker()
                }
                Log.i("ElrinoAppsflyer", "onTrackRevenuePurchase  enableAppsflyer:false --- idPurchase: " + idPurchase)
                // Stores the mapped purchase under the pending product id, either as a
                // subscription or as an in-app item according to the pending type.
                if (BillingManager.isSubscriptionType(mBillingManager.pendingPurchaseType)) {
                    mBillingManager.addOrReplaceSub(PurchaseMapper.map(purchase), mBillingManager.pendingProductId)
                } else {
                    mBillingManager.addOrReplaceInApp(PurchaseMapper.map(purchase), mBillingManager.pendingProductId)
                }
                val subs = mBillingManager.isPurchased()
                // The acknowledging flag mirrors isPurchased() as it stands after the store above.
                mBillingManager.isAcknowledging = subs
                // Type 3 purchases are consumed asynchronously and BillingCallback handles the
                // result; all other types report success to defaultCallback right away.
                if (mBillingManager.pendingPurchaseType == 3) {
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    val atomicBoolean = AtomicBoolean(false)
                    val client: BillingClientCore = mBillingManager.billingClient!!
                    val consumeResponseListener = BillingCallback(mBillingManager, atomicBoolean, purchase, 8)
                    client.consumeAsync(consumeParams, consumeResponseListener)
                } else {
                    mBillingManager.defaultCallback.onSuccess(
                        purchase.orderId,
                        purchase.originalJson
                    )
                }
                // Reads the raw purchase JSON; a missing purchaseState counts as 1, and a missing
                // acknowledged flag counts as true.
                val jSONObject = org.json.JSONObject(purchase.originalJson)
                if (jSONObject.optInt("purchaseState", 1) != 4) {
                    val acknowledgePurchaseParams =
                        AcknowledgeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // An unacknowledged purchase is acknowledged asynchronously through
                    // AcknowledgeCallback, and continue skips the analytics event for it.
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        val client: BillingClientCore = mBillingManager.billingClient!!
                        val acknowledgeListener = AcknowledgeCallback(5, mBillingManager, purchase)
                        client.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                        continue
                    }
                    // Reached only when the purchase is already acknowledged; it logs an event
                    // with the pending product id as package_id.
                    val bundle = Bundle()
                    bundle.putString("package_id", mBillingManager.pendingProductId)
                    EventLogger.logEvent(bundle, "purchased_not_acknowledged")
                }
            }
        } else if (responseCode == 1) {
            // Response code 1 is handled as a user cancel and reported through onCancel; any other
            // code is only logged.
            mBillingManager.defaultCallback.onCancel()
            Log.d("PurchaseEG", "onPurchasesUpdated:USER_CANCELED ")
        } else {
            Log.d("PurchaseEG", "onPurchasesUpdated:... ")
        }
    }

    override fun logAnalyticsEvent(bundle: Bundle) {
        (target as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Uses the view's window token, so it does nothing visible if the view is not attached; a null
     * target is ignored.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val inputMethodManager = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Picks a view to act on: the current focus in the view's window for a plain view, or the view
     * itself after requesting focus when it is in edit mode or is a text editor.
     */
    fun requestViewFocus() {
        val view = target as View?
        if (view == null) return
        var currentFocus: View? = null
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            currentFocus = view.rootView.findFocus()
        } else {
            view.requestFocus()
            currentFocus = view
        }
        // Falls back to the window's content view when nothing has focus.
        if (currentFocus == null) currentFocus =
            view.rootView.findViewById(android.R.id.content)
        // Posts the ViewRunnable only when the chosen view's window has focus, so it runs later on
        // the UI thread.
        if (currentFocus != null && currentFocus.hasWindowFocus()) {
            currentFocus.post(ViewRunnable(currentFocus, 0))
        }
    }

    /**
     * Checks a list of ProductEntry items and stores an immutable copy as target. Entries of type
     * play_pass_subs are left out of the type check, so [inapp, play_pass_subs, inapp] passes and
     * [inapp, subs] throws IllegalArgumentException.
     */
    fun setProductList(list: ArrayList<*>?) {
        require(!(list == null || list.isEmpty())) { "Product list cannot be empty." }
        val hashSet = HashSet<String?>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val skuDetails = iterator.next() as ProductEntry
            if ("play_pass_subs" != skuDetails.productType) {
                hashSet.add(skuDetails.productType)
            }
        }
        require(hashSet.size <= 1) { "All products should be of the same product type." }
        target = com.google.common.collect.ImmutableList.copyOf(list)
    }

    /**
     * Adds a byte sequence to the Stack in target while keeping it ordered for balanced rope
     * building: balanced pieces are pushed or merged, and any other rope is split into its left
     * and right halves recursively.
     */
    fun pushRope(e: ByteSequence) {
        if (e.isBalanced()) {
            val length: Int = e.size()
            val h = RopeSequence.minLengthByDepth
            val binarySearch: Int = Arrays.binarySearch(
                h, length
            )
            // depth bin for the length: the one below the insertion point when not found
            val bin = if (binarySearch < 0) -(binarySearch + 1) - 1 else binarySearch
            // The next table entry is the threshold; if the top of the stack is shorter than it,
            // the top is merged instead of pushing e directly.
            val depth = h[bin + 1]
            val mStack = target as Stack<ByteSequence>
            if (!mStack.isEmpty() && (mStack.peek() as ByteSequence).size() < depth) {
                // First folds all stack entries shorter than this bin's own minimum into one tree,
                // keeping earlier pieces on the left so byte order is preserved.
                val balanceScale: Int = h[bin]
                var tested = mStack.pop() as ByteSequence
                while (!mStack.isEmpty() && (mStack.peek() as ByteSequence).size() < balanceScale) {
                    tested = RopeSequence(mStack.pop() as ByteSequence, tested)
                }
                var newTree = RopeSequence(
                    tested, e
                )
                // Then keeps absorbing stack entries that are shorter than the threshold for the
                // new tree's total length, recomputing the bin each time because the tree grows.
                while (!mStack.isEmpty() && (mStack.peek() as ByteSequence).size() < h[Arrays.binarySearch(
                        h,
                        newTree.totalLength
                    ).let { if (it < 0) -(it + 1) - 1 else it } + 1]
                ) {
                    newTree = RopeSequence(
                        mStack.pop() as ByteSequence,
                        newTree
                    )
                }
                mStack.push(newTree)
                return
            }
            mStack.push(e)
            return
        }
        // Only RopeSequence is expected among unbalanced sequences; any other type throws
        // IllegalArgumentException.
        if (e !is RopeSequence) {
            throw IllegalArgumentException(
                "Has a new type of ByteString been created? Found " + e.javaClass
            )
        }
        val rope = e
        pushRope(rope.left)
        pushRope(rope.right)
    }

    override fun source(): ContentSource? {
        return target as ContentSource?
    }

    /**
     * Skips no more than remains, e.g. 10 bytes left and a request for 25 moves the position by 10
     * and returns 10.
     */
    override fun skip(l: Long): Long {
        val buffer = target as ByteBuffer
        val bytesSkip = buffer.remaining().toLong().coerceAtMost(l).toInt()
        buffer.position(buffer.position() + bytesSkip)
        return bytesSkip.toLong()
    }

    /**
     * Copies at most i1 bytes into the start of bs and returns the count; it returns -1 when no
     * bytes remain and also when i1 is 0.
     */
    override fun readBytes(i1: Int, bs: ByteArray): Int {
        val buffer = target as ByteBuffer
        val readSize = i1.coerceAtMost(buffer.remaining())
        if (readSize == 0) {
            return -1
        }
        buffer.get(bs, 0, readSize)
        return readSize
    }

    /**
     * Throws EndOfDataException on an empty buffer; masking with 0xFF turns a byte of -1 into 255.
     */
    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }
        return (buffer.get().toInt() and 0xFF).toShort()
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // Reads high byte then low byte, so bytes 0x12 and 0x34 give 0x1234, which is 4660.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    /**
     * Parses an animation stream by format, using the ResponseCache in target. With a cacheKey the
     * stream is first written to a temp file that is then read back, and after a successful parse
     * that file is renamed to its final cache name.
     */
    @Throws(IOException::class)
    fun parseComposition(
        context: Context,
        name: String,
        stream: InputStream?,
        contentType: String?,
        cacheKey: String?
    ): CompositionResult {
        // A null content type is handled as JSON, so without a zip or gzip name only the JSON
        // branch applies.
        val contentType = contentType ?: "application/json"
        val result: CompositionResult
        val cache = target as ResponseCache
        val format: CacheFormat
        // The name is also checked with any query removed, e.g. "anim.lottie?v=2" is tested as
        // "anim.lottie" and takes the zip branch.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains(
                "application/x-zip-compressed"
            ) || name.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
                ".lottie"
            )
        ) {
            DebugLog.trace()
            format = CacheFormat.ZIP
            // Without a cacheKey the caller's stream is wrapped and parsed directly, and a null
            // name is passed on.
            result = if (cacheKey != null) {
                CompositionFactory.fromZipStream(
                        context, ZipInputStream(
                    FileInputStream(cache.writeTempFile(name, stream, format))
                ), name
            ) } else {
                CompositionFactory.fromZipStream(context, ZipInputStream(stream), null) }
        } else if (contentType.contains("application/gzip") || contentType.contains(
                "application/x-gzip"
            ) || name.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
                ".tgs"
            )
        ) {
            DebugLog.trace()
            format = CacheFormat.GZIP
            result = if (cacheKey != null) {
                CompositionFactory.fromJsonStream(
                        GZIPInputStream(FileInputStream(cache.writeTempFile(name, stream, format))), name
                    ) } else {
                CompositionFactory.fromJsonStream(GZIPInputStream(stream), null) }
        } else {
            DebugLog.trace()
            format = CacheFormat.JSON
            result = if (cacheKey != null) {
                CompositionFactory.fromJsonStream(
                    FileInputStream(cache.writeTempFile(name, stream, format).absolutePath), name
                )
            } else {
                CompositionFactory.fromJsonStream(stream, null)
            }
        }
        // Renaming happens only for a cached, successfully parsed result; the new path removes
        // every ".temp" from the absolute path, and a failed rename is only logged as a warning.
        if (cacheKey != null && result.value != null) {
            val extension = ResponseCache.fileNameFor(name, format, true)
            val fileDst = File(cache.cacheDir(), extension)
            val renamedFileDst = File(
                fileDst.absolutePath
                    .replace(".temp", "")
            )
            val renamed = fileDst.renameTo(renamedFileDst)
            renamedFileDst.toString()
            DebugLog.trace()
            if (!renamed) {
                DebugLog.warn(
                    "Unable to rename cache file " + fileDst.absolutePath + " to " + renamedFileDst.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * Reads the store's current value as a Dependency and passes it to Checks.requireNotNull
     * before returning it.
     */
    override fun get(): Any? {
        val o = (target as LanguageStore).value as Dependency

        Checks.requireNotNull(
            o
        )
        return o
    }

    /**
     * Continuation for a Tasks chain: when the client task succeeds, the held RecaptchaAction runs
     * on the returned client, and its task is what this method returns.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            (task.result as RecaptchaTasksClient?)!!
                .executeTask(target as RecaptchaAction)
        } else {
            val error: Exception? = task.exception
            L_2.h(error)
            // Config fetch errors are logged at INFO only when that tag is loggable, and they
            // yield an already completed task so the chain goes on; any other error yields a
            // failed task carrying the same exception.
            if (error is RecaptchaConfigException) {
                if (Log.isLoggable(
                        "RecaptchaHandler",
                        Log.INFO
                    )
                ) {
                    android.util.Log.i(
                        "RecaptchaHandler",
                        "Ignoring error related to fetching recaptcha config - " + error.message
                    )
                }
                Tasks.forResult("")
            } else {
                Tasks.forException<Any?>(error!!)
            }
        }
    }

    /**
     * Passes only the throwable's message to the held zzden, not the throwable itself.
     */
    override fun zza(th: Throwable) {
        (target as zzden).zzb(th.message)
    }

    /**
     * Ignores all four arguments and calls zzaa on the holder's ad web view only when that view is
     * set.
     */
    override fun zza(z: Boolean, i1: Int, s1: String, s2: String) {
        val listener = (target as AdViewHolder).adWebView
        listener?.zzaa()
    }

    override fun zzb(onH5AdsEventListener: Any?) {
        (target as zzden).zza(onH5AdsEventListener as AdsEventListener)
    }

    companion object {

        /**
         * Wraps a non-hierarchical CollectionInfo built from rows, columns and selection mode,
         * with false passed for hierarchical.
         */
        @JvmStatic
        fun createCollectionInfo(p1: Int, p2: Int, p3: Int): TargetHolder {
            val o: Any = AccessibilityNodeInfo.CollectionInfo.obtain(p1, p2, false, p3)
            return TargetHolder(o)
        }
        @JvmStatic
        fun ofSingleChar(str: String?): TargetHolder {
            var target: Any = ConsentState.UNINITIALIZED
            // Only a string of exactly one character is mapped through ConsentSettings.fromChar;
            // null, empty or longer strings leave the state UNINITIALIZED.
            if (!TextUtils.isEmpty(str) && str!!.length <= 1) {
                target = ConsentSettings.fromChar(str[0])
            }
            return TargetHolder(target)
        }
    }


}
