package adremote

/** The ad library's remote settings, as app.onboarding.SwitchLambda kind 22 returns them (a type to cast to). */
class AdRemoteSettings
