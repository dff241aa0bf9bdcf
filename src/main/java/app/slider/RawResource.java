/*
 * Field-free value type: every RawResource equals every other, and hashCode is Integer.hashCode of
 * a fixed number, which is that number itself.
 */
package app.slider;

public final class RawResource {
    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut; null and other types fail the instanceof check and return
        // false.
        if(!(other instanceof RawResource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2131886083);
    }

    @Override
    public final String toString() {
        return "RawRes(resId=2131886083)";
    }
}
