// Stand-in for Hc.n_2, the shrunk build's com.google.android.gms.ads.LoadAdError as its callers read it:
// a the code, b the message, c the domain (fields); hands on to the LoadAdError stand-in.
package Hc;

import com.google.android.gms.ads.LoadAdError;

public class n_2 extends LoadAdError {
    public final int a;
    public final String b;
    public final String c;

    public n_2(int code, String message, String domain) {
        super(code, message, domain, null, null);
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The same error under the shrunk name (the error itself when it already is one). */
    public static n_2 of(LoadAdError error) {
        if (error instanceof n_2) return (n_2) error;
        return new n_2(error.getCode(), error.getMessage(), error.getDomain());
    }
}
