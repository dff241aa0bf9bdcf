package identify.preview

import com.elrino.identify.config.modelconfig.IdentifyServiceType
import identify.analytics.IdentifyAnalytics

/** IdentifyAnalytics.logGenerateResult under the preview's parameter names (result type, reason, history id). */
internal fun IdentifyAnalytics.logGenerateResult(
    resultType: String,
    reason: String? = "",
    historyId: String = "",
    serviceType: IdentifyServiceType,
) = logGenerateResult(resultType, reason, historyId, featureSelected = serviceType)
