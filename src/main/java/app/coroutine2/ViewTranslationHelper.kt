/*
 * Connects Android view translation to the virtual child nodes held by a SuspendEntry host.
 * buildTranslationRequests turns each requested virtual id's text lines into one
 * ViewTranslationRequest. deliverTranslationResponses passes the returned responses on, and
 * applyTranslationResponses hands each translated text to that node's substituteText action. Both
 * directions look up entries by the virtual id cast to Int in host.getEntries(), and any missing
 * entry, node, text or action skips that id silently.
 */
package app.coroutine2

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.collect.LongKeyIterator
import com.google.android.gms.internal.ads.d_2
import java.util.function.Consumer
import lookup.ConfigLookup
import nodes.NodeEntry
import semantics.ActionKeys
import semantics.NodeAction
import semantics.PropertyKeys
import textmodel.StyledText

object ViewTranslationHelper {
    /**
     * Every response key is walked. Only ids whose response, text value, node entry and
     * substituteText action all exist reach a node.
     */
    fun applyTranslationResponses(
        host: SuspendEntry,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        val keys = LongKeyIterator(responses)
        while (keys.hasNext()) {
            val virtualId = keys.nextKey()
            val response = responses[virtualId] ?: continue
            val value = d_2.g(response) ?: continue
            val text = value.text ?: continue
            // toInt keeps only the low 32 bits of the Long key, so 4294967297L looks up entry 1.
            val entry = host.getEntries().get(virtualId.toInt()) as NodeEntry? ?: continue
            val node = entry.node ?: continue
            val nodeAction = ConfigLookup.find(node.config, ActionKeys.substituteText) as NodeAction? ?: continue
            @Suppress("UNCHECKED_CAST")
            val substitute = nodeAction.action as ((StyledText) -> Boolean)? ?: continue
            // The action's Boolean result is ignored, so a refused substitution is not reported to
            // the caller.
            substitute.invoke(StyledText(text.toString()))
        }
    }

    /**
     * Each id in virtualIds yields at most one request to requestsCollector, in array order.
     */
    fun buildTranslationRequests(
        host: SuspendEntry,
        virtualIds: LongArray,
        supportedFormats: IntArray,
        requestsCollector: Consumer<ViewTranslationRequest>
    ) {
        for (virtualId in virtualIds) {
            val entry = host.getEntries().get(virtualId.toInt()) as NodeEntry? ?: continue
            val node = entry.node ?: continue
            d_2.n()
            val builder = d_2.h(host.view.autofillId, node.id)
            // A node without a text property is skipped after its builder is made, so no request
            // is emitted for it.
            val lines = ConfigLookup.find(node.config, PropertyKeys.text) as List<*>? ?: continue
            // Multi-part text is sent as one value, for example ["Hi", "there"] becomes
            // "Hi\nthere".
            val text = lines.joinToString("\n")
            d_2.r(
                builder,
                TranslationRequestValue.forText(StyledText(text))
            )
            val request = builder.build()
            requestsCollector.accept(request)
        }
    }

    fun deliverTranslationResponses(
        host: SuspendEntry,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        // View translation classes only exist from API 31, so older devices do nothing here.
        if (Build.VERSION.SDK_INT < 31) return
        // Apply directly on the main thread, otherwise post to the view
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslationResponses(host, responses)
        } else {
            host.view.post(com.unity3d.services.ads.a(5, host, responses))
        }
    }
}
