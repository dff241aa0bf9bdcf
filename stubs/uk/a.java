// Stand-in: the shrunk build's rememberLottieComposition (lottie-compose), compiled form: hands on to the real one;
// b(start, end) is compose-ui-text's TextRange(start, end) packed (start high, end low).
package uk;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

public final class a {
    private a() {}

    /** rememberLottieComposition(spec) with the other parameters (asset folders, cache key, onRetry) at their defaults. */
    public static LottieCompositionResult O(s5.p_2 spec, Composer composer) {
        // Default mask: parameters 1..5 (imageAssetsFolder, fontAssetsFolder, fontFileExtension, cacheKey, onRetry).
        return RememberLottieCompositionKt.rememberLottieComposition(
            spec.getSpec(), null, null, null, null, null, composer, 0, 0b111110);
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
