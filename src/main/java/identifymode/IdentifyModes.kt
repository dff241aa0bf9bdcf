package identifymode

/** The preview view model's mode: SetupLambda kind 19 passes SdkIdentifyMode, kind 20 LocalIdentifyMode. */
object SdkIdentifyMode

object LocalIdentifyMode
