// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): an ad handed on. Plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzaqd {}
