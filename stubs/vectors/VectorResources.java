// Stand-in name: the shrunk build's ImageVector.vectorResource(id), handed on to Compose UI.
package vectors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class VectorResources {
    private VectorResources() {}

    public static ImageVector vectorResource(int id, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
