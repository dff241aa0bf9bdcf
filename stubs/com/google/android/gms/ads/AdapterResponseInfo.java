// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (play-services-ads, not served).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceInstanceName;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceInstanceName) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceInstanceName = adSourceInstanceName;
    }

    public String getAdapterClassName() { return adapterClassName; }
    public String getAdSourceName() { return adSourceName; }
    public String getAdSourceId() { return adSourceName; }
    public String getAdSourceInstanceName() { return adSourceInstanceName; }
    public String getAdSourceInstanceId() { return adSourceInstanceName; }
    public long getLatencyMillis() { return 0L; }
    public AdError getAdError() { return null; }
    public Bundle getCredentials() { return new Bundle(); }

    // The shrunk build's names: a the adapter's internal info (this), e its ad source name, g its ad source instance name.
    public AdapterResponseInfo getA() { return this; }
    public String getE() { return adSourceName; }
    public String getG() { return adSourceInstanceName; }
}
