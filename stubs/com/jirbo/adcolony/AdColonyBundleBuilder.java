// Stand-in for com.jirbo.adcolony.AdColonyBundleBuilder (the AdColony AdMob mediation adapter, not served;
// the shrunk build merged its static flags into app.util2.AppHelper): the pre/post popup flags an ad
// request's AdColony extras carry.
package com.jirbo.adcolony;

import android.os.Bundle;

public final class AdColonyBundleBuilder {
    public static boolean showPrePopup;
    public static boolean showPostPopup;

    private AdColonyBundleBuilder() {}

    public static void setShowPrePopup(boolean show) { showPrePopup = show; }

    public static void setShowPostPopup(boolean show) { showPostPopup = show; }

    public static Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_pre_popup", showPrePopup);
        bundle.putBoolean("show_post_popup", showPostPopup);
        return bundle;
    }
}
