package reminder

import android.app.Application
import android.content.Context

/**
 * The reminder feature's config, built while the Koin declaration runs from two values already in the
 * container (the ones androidContext registers): the context and the application.
 */
class ReminderConfig(val context: Context, val application: Application)
