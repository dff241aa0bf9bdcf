package analytics

/** The identify feature's analytics under the names the preview screens use. */
typealias AnalyticsIdentify = identify.analytics.IdentifyAnalytics
typealias IdentifyTracker = identify.analytics.IdentifyAnalytics
