package app.reminder

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.analytics.AppAnalytics
import com.elrino.reminder.feature.receiver.ReminderWorker
import java.util.Locale

/**
 * What ReminderWorker calls with (context, schedule id, plants): runs PlantReminderWork for its worker in
 * the app's language (the per-app locale when set, else the default locale). The plant list is not needed
 * for the notification.
 */
class PlantReminderWorkRunner(private val worker: ReminderWorker) {
    suspend operator fun invoke(context: Context, id: Int, listPlant: List<*>?): Unit? {
        AppAnalytics.init(context)
        return PlantReminderWork(worker, id, language()).doWork()
    }

    private fun language(): String {
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
        return locale.language.ifEmpty { "en" }
    }
}
