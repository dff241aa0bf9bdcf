/*
 * Runs one of three composable bodies chosen by kind. It casts target, callback and composer to
 * the types that body needs, so a kind paired with the wrong objects fails with ClassCastException
 * at call time. Kind 0 draws the language screen, kind 1 draws the list entry at the given index,
 * and any other kind installs a back handler before the plant type screen. c always returns Unit.
 */
package app.compose2

import app.actions.PlantTypeAction
import app.actions.SwitchAction
import app.ads2.AdUnitIdParcel
import app.language5.LanguageComposablesKt
import app.executors.ViewUtils
import app.navigation.NavActionLambda
import app.util.PlantUiUtils

class ComposableLambda(
    val target: Any?,
    val callback: Kh.d_2,
    val kind: Int
) : Xh.m_2 {

    override fun c(receiver: Any?, argument: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> LanguageComposablesKt.languageScreen(
                null,
                null,
                target as SwitchAction,
                callback as NavActionLambda,
                composer as Q0.m_2,
                0
            )

            1 -> {
                val index = (argument as Number).toInt()
                val changedFlags = (changed as Number).toInt()
                // Marks the index as changed or unchanged unless the caller already did
                val dirty = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if ((composer as Q0.q_2).d(index)) 32 else 16)
                } else {
                    changedFlags
                }
                // Example: changedFlags 128 and a d(index) that returns false give 128 | 16 = 144,
                // so when x() is true the item is skipped through L() instead of being drawn
                // again.
                if ((dirty and 0x91) == 144 && (composer as Q0.q_2).x()) {
                    composer.L()
                } else {
                    val items = target as List<*>
                    LanguageComposablesKt.languageItem(
                        items[index] as AdUnitIdParcel,
                        null,
                        (items[index] as AdUnitIdParcel).adUnitId,
                        callback as (String?) -> Unit,
                        composer as Q0.m_2,
                        0
                    )
                }
            }

            else -> {
                ViewUtils.BackHandler(false, target as () -> Unit, composer as Q0.m_2, 0)
                PlantUiUtils.PlantTypeScreen(null, callback as PlantTypeAction, composer, 0)
            }
        }
        return Unit
    }
}
