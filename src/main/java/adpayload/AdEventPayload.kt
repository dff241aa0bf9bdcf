package adpayload

import app.ads.revenue.PaidValue

/** A banner's paid event for its listener (app.onboarding.SwitchLambda kind 13 hands [event] on). */
class AdEventPayload(val event: PaidValue)
