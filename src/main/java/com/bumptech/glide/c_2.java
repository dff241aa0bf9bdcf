package com.bumptech.glide;

import ads.interstitial.AdUnitIdDouble;
import ads.interstitial.AddItem;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import app.config.RemoteFlags;
import app.config.SplashInterNIdKey;
import app.main2.NotificationSettingsDialog;
import com.elrino.my_garden.model.GardenRoute;
import com.elrino.my_garden.ui.PlantType;
import kotlin.jvm.functions.Function0;

/**
 * The project members of the shrunk holder c_2 (the shrinker merged them with library helpers, which
 * its stand-in base class holds): the splash interstitial request, opening My Garden, the main
 * screen's notification-settings dialog, the identify error log and the user's avatar.
 */
public final class c_2 extends GlideLibraryNames {
    private c_2() {}

    /** The identify feature's error log (tag "Identify"). */
    public static void g(String message, Throwable error) {
        android.util.Log.e("Identify", message, error);
    }

    /** Opens My Garden: navigate(GardenRoute(plantType, source), navOptions). */
    public static void F(NavController controller, NavOptions navOptions, PlantType plantType, String source) {
        controller.navigate(new GardenRoute(plantType, source), navOptions, null);
    }

    /** The notification-settings dialog (dismiss, open settings), in its compiled form. */
    public static void c(Function0<?> onDismiss, Function0<?> onConfirm, Composer composer, int changed) {
        NotificationSettingsDialog.INSTANCE.show(onDismiss, onConfirm, composer, changed);
    }

    /**
     * The user's avatar (the chat's user rows): ApkSignatureVerifier.UserAvatar(url, modifier, size, placeholder) in its
     * compiled form; a null modifier or placeholder takes its default.
     */
    public static void d(String url, androidx.compose.ui.Modifier modifier, float size, androidx.compose.ui.graphics.painter.Painter placeholder,
                         Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (placeholder == null ? 8 : 0);
        Q0.Compiled.call(app.apk.signing.ApkSignatureVerifier.class, "UserAvatar-942rkJo", url,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, size, placeholder, composer, changed, defaults);
    }

    /**
     * The splash interstitial request: the high-floor splash inter id first, then the normal one
     * (remote keys splash_inter_high_n_id, splash_inter_n_id).
     */
    public static AddItem C() {
        return new AdUnitIdDouble(
                RemoteFlags.INSTANCE.getSplashInterHighNId(),
                RemoteFlags.INSTANCE.getStoredString(SplashInterNIdKey.instance)
        );
    }
}
