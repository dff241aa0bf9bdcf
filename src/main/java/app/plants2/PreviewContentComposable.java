/*
 * Singleton composable lambda that shows the categories top bar with a modifier built from
 * c1.l_2.a, j1.t_2.e and L_2.a.
 */
package app.plants2;

import app.R;
import j1.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentComposable implements Function2 {
    public static final PreviewContentComposable INSTANCE = new PreviewContentComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a.b(c1.l_2.a, j1.t_2.e, L_2.a);
            // The title is looked up from the screen_categories string resource on each
            // composition, and the other content slots are passed as null.
            app.ui.diagnosis.DiagnosisComposables.topBar(Ub.g_2.L(R.string.screen_categories, composer), null, null, null, null, null, null, 0L, modifier, null, null, composer, 100663296, 0,
                    1790);
        }
        return Unit.INSTANCE;
    }
}
