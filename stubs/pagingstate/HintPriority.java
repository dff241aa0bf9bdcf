// Stand-in name: the shrunk build's paging-common ViewportHint.shouldPrioritizeOver (internal to androidx.paging),
// handed on to the library's.
package pagingstate;

import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

public final class HintPriority {
    private HintPriority() {}

    public static boolean shouldPrioritizeOver(Object hint, Object previous, LoadType loadType) {
        return HintHandlerKt.shouldPrioritizeOver((ViewportHint) hint, (ViewportHint) previous, loadType);
    }
}
