// Stand-in for the shrunk Unity SCAR adapter's error codes (Unity Ads, not served); only the code used here.
package com.unity3d.scar.adapter.common;

public enum b {
    AD_NOT_LOADED_ERROR
}
