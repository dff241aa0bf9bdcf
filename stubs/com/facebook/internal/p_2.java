// Stand-in name: the shrunk build's com.facebook.internal.FeatureManager: b(feature) = isEnabled(feature) (a feature
// facebook-core 17 lacks is off).
package com.facebook.internal;

public final class p_2 {
    public static boolean b(Object feature) {
        return feature instanceof FeatureManager.Feature && FeatureManager.isEnabled((FeatureManager.Feature) feature);
    }

    private p_2() {}
}
