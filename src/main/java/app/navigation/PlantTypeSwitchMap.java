/*
 * Maps each PlantType ordinal to a case number for switch statements: CARE to 1, DIAGNOSE to 2,
 * and every other constant stays 0.
 */
package app.navigation;

import com.elrino.my_garden.ui.PlantType;

public abstract class PlantTypeSwitchMap {
    public static final int[] $SwitchMap$com$elrino$my_garden$ui$PlantType;

    static {
        int[] iArr = new int[PlantType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that its
        // slot stays 0.
        try {
            iArr[PlantType.CARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlantType.DIAGNOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$elrino$my_garden$ui$PlantType = iArr;
    }
}
