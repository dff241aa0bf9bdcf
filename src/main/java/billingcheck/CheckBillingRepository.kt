package billingcheck

/** The billing-state check KoinModules kind 11 registers as a factory. */
class CheckBillingRepository
