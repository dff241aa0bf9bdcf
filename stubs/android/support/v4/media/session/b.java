// Stand-in name: the shrunk build's LazyColumn (modifier, state, padding, ... as the decompiled callers pass them), handed on to
// Compose foundation's LazyColumn in its compiled form; d is landscapist's image (url, description, modifier, options),
// handed on to coil's AsyncImage.
package android.support.v4.media.session;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class b {
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                         Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
                         boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The served LazyColumn takes an overscroll effect before the content (its default here): the content's changed
        // bits and default bit move up one parameter.
        int changedNew = (changed & 0x1FFFFFF) | ((changed & ~0x1FFFFFF) << 3);
        int defaultsNew = (defaults & 0xFF) | ((defaults & ~0xFF) << 1) | 0x100;
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, null, content, composer, changedNew, defaultsNew);
    }

    /** h: androidx.activity's OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) in its default-args form (mask bit 1: enabled true). */
    public static androidx.activity.OnBackPressedCallback h(androidx.activity.OnBackPressedDispatcher dispatcher,
                                                           androidx.lifecycle.LifecycleOwner owner, Function1 onBackPressed, int defaults) {
        return androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    /** d: landscapist's image of a url in its compiled form (options not served: coil's defaults). */
    public static void d(String imageModel, String contentDescription, Modifier modifier, image.ImageOptions options,
                         Composer composer, int changed, int defaults) {
        image.ImageNames.remoteImage(imageModel, contentDescription, modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
