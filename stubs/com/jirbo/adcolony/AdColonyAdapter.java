// Stand-in for com.jirbo.adcolony.AdColonyAdapter (the AdColony AdMob mediation adapter, not served):
// only its class, which keys the network extras of an ad request.
package com.jirbo.adcolony;

public class AdColonyAdapter {
}
