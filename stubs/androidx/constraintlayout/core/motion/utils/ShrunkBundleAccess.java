// Helper of the shrunk name motion.MotionAttributes: constraintlayout-core's TypedBundle arrays and counts
// (package-private), which the shrunk build set directly (the constructor inlined); reached from here, in their package.
package androidx.constraintlayout.core.motion.utils;

/**
 * Reads and writes TypedBundle's id arrays, value arrays and counts directly; unlike TypedBundle's
 * add methods, nothing here grows an array or checks a count against it.
 */
public final class ShrunkBundleAccess {
    private ShrunkBundleAccess() {}

    public static void setIntIds(TypedBundle b, int[] v) { b.mTypeInt = v; }
    public static void setIntValues(TypedBundle b, int[] v) { b.mValueInt = v; }
    public static void setIntCount(TypedBundle b, int v) { b.mCountInt = v; }
    public static void setFloatIds(TypedBundle b, int[] v) { b.mTypeFloat = v; }
    public static void setFloatValues(TypedBundle b, float[] v) { b.mValueFloat = v; }
    public static void setFloatCount(TypedBundle b, int v) { b.mCountFloat = v; }
    public static void setStringIds(TypedBundle b, int[] v) { b.mTypeString = v; }
    public static void setStringValues(TypedBundle b, String[] v) { b.mValueString = v; }
    public static void setStringCount(TypedBundle b, int v) { b.mCountString = v; }

    public static int[] intIds(TypedBundle b) { return b.mTypeInt; }
    public static int[] intValues(TypedBundle b) { return b.mValueInt; }
    public static int intCount(TypedBundle b) { return b.mCountInt; }
    public static int[] floatIds(TypedBundle b) { return b.mTypeFloat; }
    public static float[] floatValues(TypedBundle b) { return b.mValueFloat; }
    public static int floatCount(TypedBundle b) { return b.mCountFloat; }
    public static int[] stringIds(TypedBundle b) { return b.mTypeString; }
    public static String[] stringValues(TypedBundle b) { return b.mValueString; }
    public static int stringCount(TypedBundle b) { return b.mCountString; }
}
