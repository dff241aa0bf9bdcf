package I4

/** The billing manager under its shrunk name (the splash reads whether the user is premium). */
typealias c_2 = app.billing2.BillingManager
