package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The notification channel the test-ad-id warning (app.ads.AdManager.showTestAdWarning) posts on:
 * id "warning_ads", the id its notification builder names.
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "warning_ads";

    private ChannelFactory() {}

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Warning Ads", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Test ad ids found in this build");
        return channel;
    }
}
