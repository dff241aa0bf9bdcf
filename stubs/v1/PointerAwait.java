// Helper of the v1 stand-in names: awaits the next pointer event of a restricted AwaitPointerEventScope in its compiled form.
package v1;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class PointerAwait {
    private PointerAwait() {}

    public static Object await(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }
}
