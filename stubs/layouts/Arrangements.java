// Stand-in name: the shrunk build's holder of Compose foundation-layout's Arrangement values (Arrangement.Top, Start).
package layouts;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}
