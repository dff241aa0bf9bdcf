/*
 * Shared function objects picked by an index, with each instance acting as its own lambda. Indices
 * 0 to 4 are empty composable bodies. Index 5 is a composable that builds an InsetsPadding from
 * the current view state's insets. Any higher index is a saver step that reads the state value out
 * of a ValueStateHolder.
 */
package app.progress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import app.layout.ComposeLocals
import app.layout.InsetsPadding

class LambdaSingletons(private val lambdaIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.lambdaIndex) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // When the low two bits of changed are 2 and the composer is skipping, the empty
                // group is jumped over.
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                // The composition-local read sits inside a replace group. Its start and end must
                // stay paired before the padding is returned.
                composer.startReplaceGroup(58488196)
                val viewState = ComposeLocals.currentViewState(composer)
                val padding = InsetsPadding(viewState.insets, 32)
                composer.endReplaceGroup()
                return padding
            }
            else -> {
                // Every index outside 0..5 lands here, so Lambda6 is the saver. p1 is only cast,
                // never used.
                p1 as SaverScope
                return (p2 as ValueStateHolder).holder.state.value
            }
        }
    }

    companion object {
        /**
         * JvmField exposes each instance as a static field, so every caller shares one object per
         * index.
         */
        @JvmField
        val Lambda0 = LambdaSingletons(0)
        @JvmField
        val Lambda1 = LambdaSingletons(1)
        @JvmField
        val Lambda2 = LambdaSingletons(2)
        @JvmField
        val Lambda3 = LambdaSingletons(3)
        @JvmField
        val Lambda4 = LambdaSingletons(4)
        @JvmField
        val Lambda5 = LambdaSingletons(5)
        @JvmField
        val Lambda6 = LambdaSingletons(6)
    }
}
