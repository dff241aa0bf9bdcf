/*
 * Immutable pair of font size and line height with value equality; equals and hashCode both rely
 * on Float's own comparison and hashing, so the two always agree.
 */
package app.textstyle;

public final class TextStyleConfig {
    public final float fontSize;
    public final float lineHeight;

    public TextStyleConfig(float fontSize, float lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TextStyleConfig)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if(Float.compare(this.fontSize, ((TextStyleConfig)other).fontSize) != 0) {
            return false;
        }
        return Float.compare(this.lineHeight, ((TextStyleConfig)other).lineHeight) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the fontSize hash plus the lineHeight hash, so swapping the two
        // values usually changes the result.
        int v = Float.hashCode(this.fontSize) * 0x1F;
        return Float.hashCode(this.lineHeight) + v;
    }

    @Override
    public final String toString() {
        return "TextStyleConfig(fontSize=" + this.fontSize + ", lineHeight=" + this.lineHeight + ")";
    }
}
