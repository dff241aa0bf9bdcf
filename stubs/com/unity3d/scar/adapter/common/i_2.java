// Stand-in for the shrunk Unity SCAR adapter's base error (Unity Ads, not served): code, message and parameters, a domain.
package com.unity3d.scar.adapter.common;

public abstract class i_2 {
    protected final Enum code;
    protected final String message;
    protected final Object[] parameters;

    public i_2(Enum code, String message, Object[] parameters) {
        this.code = code;
        this.message = message;
        this.parameters = parameters;
    }

    public abstract String getDomain();
}
