// Stand-in for Unity Ads' ScarRewardedAdHandler (not served); no member is called here.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
