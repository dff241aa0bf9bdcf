package app.insets;

import android.view.View;

/**
 * Callback given a view and an ArcDrawing that returns the ArcDrawing to use.
 */
public interface OnApplyWindowInsetsListener {
    ArcDrawing onApplyWindowInsets(View drawable, ArcDrawing insets);
}
