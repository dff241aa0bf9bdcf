// Stand-in names: androidx.webkit's internal feature table (ApiFeature, ConditionalApiFeature, the feature constants;
// webkit is not served here, so no feature is listed) and androidx.core's AutofillIdCompat (made from a view's
// AutofillId; the int is the shrunk class's kind).
package features

import android.view.autofill.AutofillId

interface ConditionalFeature

abstract class ApiFeature(@JvmField val featureName: String) : ConditionalFeature {
    abstract fun isSupportedByFramework(): Boolean
    abstract fun isSupportedByWebView(): Boolean

    companion object {
        /** Every feature of the table; none without webkit. */
        @JvmField val allFeatures: MutableSet<ConditionalFeature> = HashSet()
    }
}

object FeatureConstants {
    @JvmField val defaultFeature: Any? = null
}

typealias AutofillIdCompat = androidx.core.view.autofill.AutofillIdCompat

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AutofillIdCompat(id: AutofillId, kind: Int): AutofillIdCompat = AutofillIdCompat.toAutofillIdCompat(id)
