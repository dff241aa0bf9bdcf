// Stand-in for AdColony's interstitial activity (not in the manifest here). No served counterpart; plain, only the called members.
package com.adcolony.sdk;

import ads.AdActivity;


public class AdColonyInterstitialActivity extends AdActivity {
}
