package maintenance

import android.content.Context

/** The maintenance source KoinModules kind 9 makes over the Context resolved from the graph. */
class MaintenanceRepository(val context: Context)
