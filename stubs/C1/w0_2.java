// Stand-in name: the shrunk build's compose ui platform composition locals; f is LocalDensity, g LocalFocusManager,
// n LocalSoftwareKeyboardController.
package C1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class w0_2 {
    private w0_2() {}

    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal g = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal n = CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
