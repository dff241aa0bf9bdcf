// Stand-in for com.applovin.mediation.ApplovinAdapter (the AppLovin AdMob mediation adapter, not served):
// only its class, which keys the network extras of an ad request.
package com.applovin.mediation;

public class ApplovinAdapter {
}
