// Stand-in for Hc.a, the shrunk build's com.google.android.gms.ads.AdError as its callers read it:
// a the code, b the message, c the domain (fields); hands on to the AdError stand-in.
package Hc;

import com.google.android.gms.ads.AdError;

public class a extends AdError {
    public final int a;
    public final String b;
    public final String c;

    public a(int code, String message, String domain) {
        super(code, message, domain);
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The same error under the shrunk name (the error itself when it already is one). */
    public static a of(AdError error) {
        if (error instanceof a) return (a) error;
        return new a(error.getCode(), error.getMessage(), error.getDomain());
    }
}
