// Stand-in for Unity Ads' ScarBannerAdHandler (not served); no member is called here.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
