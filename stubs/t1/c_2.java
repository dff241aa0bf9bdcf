// Stand-in: the shrunk build's LottieAnimation (lottie-compose), compiled form: hands on to the real
// LottieAnimation(composition, modifier, isPlaying, restartOnPlay, clipSpec, speed, iterations, ...) overload;
// O is compose ui text's rememberTextMeasurer().
package t1;

import android.graphics.Typeface;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieClipSpec;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import java.util.Map;

public final class c_2 {
    private c_2() {}

    /** Caller's argument i goes to the real overload's slot CALLER_TO_REAL[i] (matched by kind). */
    private static final int[] CALLER_TO_REAL = {0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21};

    /**
     * The shrunk argument list maps onto the real one by kind; absent from it are clipSpec (slot 4),
     * applyShadowToLayers (9) and contentScale (16). The callers' $changed marks only iterations (slot 6, Static)
     * and they pass zero values everywhere else: R8 folded the call's constant default mask into the callee. That
     * mask is restored here: every parameter but composition, modifier and iterations takes its default (so the
     * callers' LottieAnimation(composition, modifier, iterations = IterateForever) plays), plus any default bit the
     * caller passes, moved to its real slot.
     */
    @SuppressWarnings("unchecked")
    public static void b(LottieComposition composition, Modifier modifier, boolean isPlaying, boolean restartOnPlay,
            float speed, int iterations, boolean outlineMasksAndMattes, boolean applyOpacityToLayers,
            boolean enableMergePaths, Object renderMode, boolean reverseOnRepeat, boolean maintainOriginalImageBounds,
            Object dynamicProperties, Object alignment, boolean clipToCompositionBounds, boolean clipTextToBoundingBox,
            Object fontMap, boolean safeMode, Object asyncUpdates, Composer composer, int changed, int changed1,
            int defaults) {
        int mask = ((1 << 22) - 1) & ~((1 << 0) | (1 << 1) | (1 << 6));
        for (int i = 0; i < CALLER_TO_REAL.length; i++) {
            if ((defaults & (1 << i)) != 0) mask |= 1 << CALLER_TO_REAL[i];
        }
        LottieAnimationKt.LottieAnimation(composition, modifier, isPlaying, restartOnPlay, (LottieClipSpec) null, speed,
            iterations, outlineMasksAndMattes, applyOpacityToLayers, false, enableMergePaths, (RenderMode) renderMode,
            reverseOnRepeat, maintainOriginalImageBounds, (LottieDynamicProperties) dynamicProperties,
            (Alignment) alignment, (ContentScale) null, clipToCompositionBounds, clipTextToBoundingBox,
            (Map<String, ? extends Typeface>) fontMap, safeMode, (AsyncUpdates) asyncUpdates, composer, changed,
            changed1, 0, mask);
    }

    /** rememberTextMeasurer() with its default cache size. */
    public static androidx.compose.ui.text.TextMeasurer O(Composer composer) {
        return androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}
