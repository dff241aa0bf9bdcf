package app.analytics

/** The in-app update config's name for the analytics instance its results go to. */
typealias AnalyticsHolder = analytics.UpdateAnalytics
