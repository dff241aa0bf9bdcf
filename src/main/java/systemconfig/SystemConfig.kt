package systemconfig

/** A photo picker's system settings as KoinModules kind 12 sets them: [enabled] is switched off there. */
interface SystemConfig {
    var enabled: Boolean
}
