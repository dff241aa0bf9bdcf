// Stand-in name: the shrunk build's com.facebook.internal.Utility: B() = isDataProcessingRestricted().
package com.facebook.internal;

public final class E_2 {
    public static boolean B() {
        return Utility.isDataProcessingRestricted();
    }

    private E_2() {}
}
