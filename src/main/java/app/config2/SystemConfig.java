/*
 * Field-free value type whose equality, hash and text never vary: any two SystemConfig objects are
 * equal, all share one hash, and toString always reports the same three flags.
 */
package app.config2;

public final class SystemConfig {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SystemConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so combined is
        // (1231*31+1237)*31 = 1221338 and the result is 1222569 for every instance, consistent
        // with equals.
        int combined = (Boolean.hashCode(true) * 0x1F + Boolean.hashCode(false)) * 0x1F;
        return Boolean.hashCode(true) + combined;
    }

    @Override
    public final String toString() {
        return "SystemConfig(isLightStatusBar=true, isHideStatusBar=false, isHideNavigationBar=true)";
    }
}
