/*
 * Defines the error raised when an ad is shown before it has loaded, and reports a fixed domain
 * string.
 */
package com.unity3d.scar.adapter.common;

import text.EventKindMapper;

/**
 * Error reported when an ad is shown before it has been loaded.
 */
public final class a extends i_2 {
    @Override
    public String getDomain() {
        return "GMA";
    }

    public a(Enum errorCode, String message, Object[] parameters) {
        super(errorCode, message, parameters);
    }

    /**
     * The formatted message is used as the error text and again as the last parameter, after
     * placement id and ad format.
     */
    public static a a(scar.AdRequest adRequest) {
        String message = EventKindMapper.format("Cannot show ad that is not loaded for placement ", adRequest.placementId);
        return new a(b.AD_NOT_LOADED_ERROR, message, new Object[]{adRequest.placementId, adRequest.adFormat, message});
    }
}
