package template1config

import app.onboarding2.ConfigDefinition
import app.onboarding2.VslTemplate4Config

/**
 * A first-open template's config holder: the config the splash stored (templates 1 to 3 are not in
 * the first commit; the stored config is template 4's).
 */
class Template1ConfigHolder {
    fun config(): VslTemplate4Config = ConfigDefinition.provideConfig()

    companion object {
        @JvmField
        val instance = Template1ConfigHolder()
    }
}
