package plantmodule

import com.elrino.database.PlantDatabase

/** What the plant module is made with (app.onboarding.SwitchLambda kind 9). */
class PlantModuleArgs(val database: PlantDatabase)
