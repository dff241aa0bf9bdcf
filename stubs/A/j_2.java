// Stand-in name: activity-compose's LocalOnBackPressedDispatcherOwner.current, handed on to the real composition local.
package A;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

public final class j_2 {
    public static OnBackPressedDispatcherOwner a(Composer composer) { return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0); }
}
