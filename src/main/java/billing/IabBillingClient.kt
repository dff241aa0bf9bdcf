package billing

/** The in-app billing client KoinModules kind 11 registers as a factory. */
class IabBillingClient
