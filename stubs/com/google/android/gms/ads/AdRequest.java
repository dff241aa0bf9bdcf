// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served).
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    private final Set<String> keywords;
    private final String contentUrl;
    private final List<String> neighboringContentUrls;
    private final Map<String, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        this.keywords = builder.keywords;
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = builder.neighboringContentUrls;
        this.networkExtras = builder.networkExtras;
    }

    public Set<String> getKeywords() { return keywords; }
    public String getContentUrl() { return contentUrl; }
    public List<String> getNeighboringContentUrls() { return neighboringContentUrls; }
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return networkExtras.get(adapterClass.getName()); }
    /**
     * Always false in this stub; the SDK checks the device against its test device list.
     */
    public boolean isTestDevice(android.content.Context context) { return false; }

    public static class Builder {
        final Set<String> keywords = new LinkedHashSet<String>();
        String contentUrl;
        final List<String> neighboringContentUrls = new ArrayList<String>();
        final Map<String, Bundle> networkExtras = new HashMap<String, Bundle>();

        public Builder() {}

        public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }
        public Builder setContentUrl(String url) { contentUrl = url; return this; }
        public Builder setNeighboringContentUrls(List<String> urls) { neighboringContentUrls.clear(); neighboringContentUrls.addAll(urls); return this; }
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { networkExtras.put(adapterClass.getName(), extras); return this; }
        /**
         * This setter and the HTTP timeout one below store nothing in this stub, unlike the SDK,
         * which sends both with the request.
         */
        public Builder setRequestAgent(String agent) { return this; }
        public Builder setHttpTimeoutMillis(int millis) { return this; }
        public AdRequest build() { return new AdRequest(this); }

        // Shrunk-build member names the app's ad code calls: b_3 the request data (keywords),
        // W0 addCustomTargeting, X0 addNetworkExtrasBundle with the bundle first.
        final Map<String, String> customTargeting = new LinkedHashMap<String, String>();
        public final adrequest.AdRequestData b_3 = new adrequest.AdRequestData(keywords);
        public Builder addCustomTargeting(String key, String value) { customTargeting.put(key, value); return this; }
        public Builder W0(String key, String value) { return addCustomTargeting(key, value); }
        public Builder X0(Bundle extras, Class<?> adapterClass) { return addNetworkExtrasBundle(adapterClass, extras); }
    }
}
