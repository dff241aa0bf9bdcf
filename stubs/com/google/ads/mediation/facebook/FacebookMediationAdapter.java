// Stand-in for the Meta Audience Network mediation adapter of Google Mobile Ads (not served): only its class
// name, which a native ad's response names when Meta served it.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
