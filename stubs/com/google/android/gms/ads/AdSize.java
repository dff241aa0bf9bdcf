// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, not served).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final int FULL_WIDTH = -1, AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * FULL_WIDTH and FLUID give negative pixels here (FULL_WIDTH at density 2 gives -2), where the
     * SDK resolves them to real sizes.
     */
    public int getWidthInPixels(Context context) { return Math.round(width * context.getResources().getDisplayMetrics().density); }
    public int getHeightInPixels(Context context) { return Math.round(height * context.getResources().getDisplayMetrics().density); }

    /**
     * Height is fixed at 50 dp here, where the SDK works out an anchored adaptive height from the
     * device and the width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width, 50); }
    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width, 50); }
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width, 50); }
    public static AdSize getCurrentOrientationInlineAdaptiveBannerSize(Context context, int width) { return new AdSize(width, 250); }
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) { return new AdSize(width, maxHeight); }

    @Override
    public String toString() { return width + "x" + height + "_as"; }

    // Shrunk-build names the banner loader picks fixed sizes by (its BannerSize order): k BANNER,
    // m LARGE_BANNER, j MEDIUM_RECTANGLE, l FULL_BANNER.
    public static final AdSize k = BANNER;
    public static final AdSize m = LARGE_BANNER;
    public static final AdSize j = MEDIUM_RECTANGLE;
    public static final AdSize l = FULL_BANNER;
}
