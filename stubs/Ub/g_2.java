// Stand-in name: the shrunk build's holder of Compose top-level functions; b is
// androidx.navigation.compose's NavHost(navController, startDestination: KClass, modifier, contentAlignment,
// route, typeMap, enter/exit/popEnter/popExit transitions, sizeTransform, builder) in its compiled form.
// A null optional argument takes the library default. L is stringResource(id); g is Room's RoomSQLiteQuery.acquire.
package Ub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class g_2 {
    private g_2() {}

    public static void b(androidx.navigation.NavController navController, KClass startDestination, Modifier modifier,
                         Alignment contentAlignment, KClass route, Map typeMap, Function1 enterTransition,
                         Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
                         Function1 sizeTransform, Function1 builder, Composer composer, int changed, int defaults) {
        int mask = defaults;
        Object[] optional = {modifier, contentAlignment, route, typeMap, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform};
        for (int i = 0; i < optional.length; i++) {
            if (optional[i] == null) mask |= 1 << (i + 2);
        }
        NavHostKt.NavHost((NavHostController) navController, startDestination, modifier, contentAlignment, route, typeMap,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder,
                composer, changed, 0, mask);
    }

    /** RoomSQLiteQuery.acquire(sql, argCount), argument count first. */
    public static androidx.room.RoomSQLiteQuery g(int argCount, String sql) {
        return androidx.room.RoomSQLiteQuery.acquire(sql, argCount);
    }

    /** stringResource(id) */
    public static String L(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
