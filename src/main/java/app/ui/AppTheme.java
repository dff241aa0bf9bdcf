package app.ui;

import androidx.compose.runtime.Composer;
import app.theme.AppThemeKt;
import kotlin.jvm.functions.Function2;

/**
 * The app theme in the form the decompiled callers use: the content lambda, the composer and its
 * change flags passed explicitly.
 */
public final class AppTheme {
    private AppTheme() {}

    public static void theme(boolean darkTheme, Function2 content, Composer composer, int changed) {
        AppThemeKt.AppThemeContent(darkTheme, content, composer, changed & 0x7e);
    }
}
