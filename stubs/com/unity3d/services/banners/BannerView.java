// Stand-in for Unity Ads' BannerView (not served); no member is called here.
package com.unity3d.services.banners;

public class BannerView {
}
