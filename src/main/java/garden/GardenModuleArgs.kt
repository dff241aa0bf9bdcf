package garden

import gardensource.GardenLocalSource

/** What the garden module is made with (app.onboarding.SwitchLambda kind 2). */
class GardenModuleArgs(val localSource: GardenLocalSource)
