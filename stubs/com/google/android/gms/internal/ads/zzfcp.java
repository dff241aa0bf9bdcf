// Stand-in for com.google.android.gms.internal.ads.zzfcp (the ad SDK's ad configuration; not served): zzr, the
// flag that makes it a custom-rendered ad, and zzd, its request with the targeting it carries.
package com.google.android.gms.internal.ads;

public class zzfcp {
    public boolean zzr;
    public Request zzd = new Request();

    public static class Request {
        public Object targetingParcel;
        public String targetingId;
    }
}
