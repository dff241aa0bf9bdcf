// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (play-services-ads, not served): only the class the
// network extras bundle is keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
