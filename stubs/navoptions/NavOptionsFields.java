// Hands on to androidx.navigation NavOptionsBuilder's pop-up-to state that its popUpTo { } builder sets
// (internal setter, private fields): the merged nav-options lambda spells that builder out field by field.
package navoptions;

import androidx.navigation.NavOptionsBuilder;
import java.lang.reflect.Field;

public final class NavOptionsFields {
    public static void setPopUpToId(NavOptionsBuilder builder, int id) {
        builder.setPopUpToId$navigation_common_release(id);
    }

    public static void set(NavOptionsBuilder builder, String name, boolean value) {
        try {
            field(name).setBoolean(builder, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = NavOptionsBuilder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private NavOptionsFields() {}
}
