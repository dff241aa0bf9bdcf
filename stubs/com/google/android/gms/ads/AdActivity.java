// Stand-in for com.google.android.gms.ads.AdActivity (play-services-ads, not served): the activity a
// full-screen ad is shown in. The stand-in ads report their callbacks without starting it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
    public static final String CLASS_NAME = "com.google.android.gms.ads.AdActivity";
}
