// Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads, not served).
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    private final String responseId;
    private final String mediationAdapterClassName;
    private final AdapterResponseInfo loaded;

    public ResponseInfo(String responseId, String mediationAdapterClassName, AdapterResponseInfo loaded) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.loaded = loaded;
    }

    public String getResponseId() { return responseId; }
    public String getMediationAdapterClassName() { return mediationAdapterClassName; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }
    /**
     * Holds at most the loaded adapter's entry, while the real class lists every adapter tried for
     * the response.
     */
    public List<AdapterResponseInfo> getAdapterResponses() {
        return loaded == null ? Collections.<AdapterResponseInfo>emptyList() : Collections.singletonList(loaded);
    }
    public Bundle getResponseExtras() { return new Bundle(); }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"" + responseId + "\", \"Mediation Adapter Class Name\": \"" + mediationAdapterClassName + "\" }";
    }

    // The shrunk build's names: a() the mediation adapter class name, c the loaded adapter's info.
    public String a() { return mediationAdapterClassName; }
    public AdapterResponseInfo getC() { return loaded; }
}
