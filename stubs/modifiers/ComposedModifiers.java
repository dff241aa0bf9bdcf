// Stand-in name: the shrunk build's Modifier.composed(inspectorInfo, factory) taking the compiled factory (a Function3
// of Modifier, Composer and changed flags), handed on to compose ui.
package modifiers;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposedModifiers {
    private ComposedModifiers() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier composed(Modifier modifier, Object inspectorInfo, Object factory) {
        return ComposedModifierKt.composed(modifier, (Function1) inspectorInfo, (Function3) factory);
    }
}
