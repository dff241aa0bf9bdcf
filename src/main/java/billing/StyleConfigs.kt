package billing

import com.elrino.billing.model.VslStyleConfig

/** The tools screen's style: the current style set, as its style config. */
object StyleConfigs {
    @JvmField val current = Current()

    class Current {
        fun toStyleConfigMap(): VslStyleConfig = VslStyleConfig()
    }
}
