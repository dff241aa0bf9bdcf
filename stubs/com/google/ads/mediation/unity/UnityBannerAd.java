// Stand-in for the Unity mediation adapter's UnityBannerAd (not served); no member is called here.
package com.google.ads.mediation.unity;

public class UnityBannerAd {
}
