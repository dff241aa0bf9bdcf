// Stand-in name: the shrunk build's compose ui platform composition locals; f is LocalDensity.
package C1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class w0_2 {
    private w0_2() {}

    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
}
