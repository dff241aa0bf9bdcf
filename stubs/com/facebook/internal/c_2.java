// Stand-in for com.facebook.internal.c_2, a shrunk Facebook SDK internal the ad manager holds in an
// unused field (facebookAd); no call sites, so no members.
package com.facebook.internal;

public class c_2 {
}
