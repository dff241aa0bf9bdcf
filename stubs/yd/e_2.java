// Stand-in name: the shrunk build's StateFlow.collectAsState(), handed on to the Compose runtime; merged with androidx.core's
// TypefaceCompatUtil: p getTempFile, h/g copyToFile from a stream / a resource, handed on to it.
package yd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class e_2 {
    public static State f(StateFlow flow, Composer composer) { return Q0.d_2.w(flow, composer, 0); }

    public static java.io.File p(android.content.Context context) { return androidx.core.graphics.TypefaceCompatUtil.getTempFile(context); }

    public static boolean h(java.io.File file, java.io.InputStream stream) { return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, stream); }

    public static boolean g(java.io.File file, android.content.res.Resources resources, int id) {
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
