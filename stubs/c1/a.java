// Stand-in name: the shrunk build's ComposedModifier functions, handed on to Compose UI.
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    public static Modifier d(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
    /** Modifier.composed(inspectorInfo, factory). */
    public static Modifier b(Modifier modifier, kotlin.jvm.functions.Function1 inspectorInfo, kotlin.jvm.functions.Function3 factory) { return ComposedModifierKt.composed(modifier, inspectorInfo, factory); }
}
