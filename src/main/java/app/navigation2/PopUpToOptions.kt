package app.navigation2

import k3.V_2
import k3.a
import k3.b

/**
 * The popUpTo settings of the navigator's tab options (KoinModules kinds 13 and 14): 13 keeps the
 * popped state, any other kind also pops the start destination itself.
 */
class PopUpToOptions(val kind: Int) : (V_2) -> Any? {
    override fun invoke(builder: V_2): Any? {
        when (kind) {
            13 -> builder.b = true
            else -> {
                builder.a = true
                builder.b = true
            }
        }
        return Unit
    }
}
