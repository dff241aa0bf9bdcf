// Stand-in name: the shrunk build's material3 elevation tokens (ElevationTokens Level0..Level4, Dp as Float).
package P0;

public final class e_2 {
    public static final float a = 0f;
    public static final float b = 1f;
    public static final float c = 3f;
    public static final float d = 6f;
    public static final float e = 8f;
}
