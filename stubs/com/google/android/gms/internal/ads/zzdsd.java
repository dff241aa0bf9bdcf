// Stand-in for the Google Mobile Ads SDK's internal click-tracking handle zzdsd (play-services-ads is not served);
// no member is read. Plain stand-in.
package com.google.android.gms.internal.ads;

public class zzdsd {
}
