package notificationapi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channel and builder calls of API 26+, kept apart from the code that runs on older releases. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationApiHelper {
    const val CHANNEL_ID = "plant_reminder"

    /** Nothing to set up before the channel calls. */
    fun prepare() {}

    /** The reminder channel, named by the reminder title. */
    fun createChannel(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name.ifEmpty { CHANNEL_ID }, NotificationManager.IMPORTANCE_HIGH)

    fun configureChannel(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    fun createBuilder(context: Context): Notification.Builder =
        Notification.Builder(context, CHANNEL_ID).setAutoCancel(true)
}
