/*
 * Packs one of three click behaviours into a single no-argument function object, so it can be
 * passed straight to an onClick handler. All fields are fixed at construction, and tier decides
 * how invoke casts and uses them when it runs.
 */
package app.plant.ui2

import android.content.Context
import android.widget.Toast

class ActionRunner : () -> Unit {
    // Selects which action runs: 0 opens the identify or care flow, 1 reports a network error, else runs a callback.
    val tier: Int
    val invoke: Any
    val factory: Boolean
    val value: Any?

    constructor(invoke: Function2<String, String, Unit>, factory: Boolean, value: PlantCareResultState) {
        tier = 0
        this.invoke = invoke
        this.factory = factory
        this.value = value
    }

    /**
     * Callers must pass invoke and value of the types the chosen tier casts them to, or invoke
     * throws a ClassCastException.
     */
    constructor(factory: Boolean, invoke: Any, value: Function<*>?, tier: Int) {
        this.tier = tier
        this.factory = factory
        this.invoke = invoke
        this.value = value
    }

    override fun invoke() {
        when (tier) {
            0 -> {
                val type =
                    if (factory) "TYPE_IDENTIFY" else "TAB_CARE"
                val plantId = (value as PlantCareResultState).plantId
                (invoke as Function2<String, String, Unit>).invoke(type, plantId)
            }

            1 -> {
                if (factory) {
                    val ctx = invoke as Context
                    Toast.makeText(ctx, ctx.getString(app.R.string.error_network), Toast.LENGTH_SHORT)
                        .show()
                }
                (value as Function1<Boolean, Unit>?)?.invoke(false)
            }

            else -> {
                // factory picks which stored function runs, and the one picked must be non-null.
                if (factory) (invoke as () -> Unit)()
                else (value as () -> Unit)()
            }
        }
    }
}
