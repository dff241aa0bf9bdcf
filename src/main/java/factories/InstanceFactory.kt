package factories

import app.config3.UiConfigModel
import app.ui5.ConfigProvider

/** Gives the identify module's UI config (the picker reads its demo pictures and fonts there). */
class InstanceFactory(private val kind: Int) : () -> UiConfigModel {
    override fun invoke(): UiConfigModel = ConfigProvider.data
}
