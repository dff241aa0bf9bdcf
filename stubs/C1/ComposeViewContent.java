// Stand-in helper: sets a ComposeView's content from the compiled form of a composable (Kotlin can't pass one).
package C1;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

public final class ComposeViewContent {
    private ComposeViewContent() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(ComposeView view, Function2 content) {
        view.setContent(content);
    }
}
