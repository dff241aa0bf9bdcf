package firstopen

import app.onboarding2.ConfigDefinition

/**
 * The first-open template config as the template 2 and 3 lists read it: the one the splash stores
 * (ConfigDefinition.config, a template 4 config here), null before the splash stored it.
 */
class FirstOpenConfigHolder {
    fun getConfig(): Any? = ConfigDefinition.config

    companion object {
        @JvmField
        val instance = FirstOpenConfigHolder()
    }
}

/** Template 2's name for the same stored config. */
object TemplateConfigProvider {
    fun getConfig(): Any? = ConfigDefinition.config
}
