// Stand-in for com.google.android.gms.internal.ads.zzdsi (the ad SDK's debug event logger; not served): with no SDK,
// nothing is sent.
package com.google.android.gms.internal.ads;

public class zzdsi {
}
