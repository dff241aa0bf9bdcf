/*
 * Contract exposing a FrameLayout container and a ShimmerFrameLayout view.
 */
package app.telbetia;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public interface TelbeTiaHolder {
    FrameLayout getContainer();

    ShimmerFrameLayout getShimmerView();
}
