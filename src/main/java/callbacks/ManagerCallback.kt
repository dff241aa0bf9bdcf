package callbacks

/** BillingManager's name for its billing state listener: the tagged dispatcher's kind 12. */
typealias ManagerCallback = app.dispatch3.TaggedDispatcher
