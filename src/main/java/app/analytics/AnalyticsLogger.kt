package app.analytics

/** The onboarding native page's name for the first-open screens' event sink. */
typealias AnalyticsLogger = app.tracking.EventTracker
