/*
 * Builds a lookup from Mode ordinals to switch case numbers, sized by Mode.values(); entries that
 * are not set stay 0.
 */
package app.slider;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$slider$Mode;

    static {
        int[] map = new int[Mode.values().length];
        // NoSuchFieldError is caught so that the class still loads if the Mode constant is absent
        // at runtime.
        try {
            Mode mode = Mode.Immediately;
            // Switch table: index 1 (Mode.Immediately) maps to case 1.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$slider$Mode = map;
    }
}
