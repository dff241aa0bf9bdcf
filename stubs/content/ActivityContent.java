// Stand-in name: the shrunk build's ComponentActivity.setContent (androidx.activity.compose), handed on
// to the real one in its compiled form.
package content;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class ActivityContent {
    private ActivityContent() {}

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
