/*
 * Keeps one side of a two-source combination: each new value is stored into leftValue, paired with
 * the latest value in rightValue, and the pair goes through the combiner into liveData.
 */
package app.db

import androidx.lifecycle.M_2
import kotlin.jvm.internal.J_2

class CombineSourcesObserver(val leftValue: J_2, val rightValue: J_2,
        val liveData: M_2<Any?>, val combiner: Function2<Any?, Any?, Any?>,
        val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Mode 0 passes the new value as the combiner's first argument and any other mode passes it as
     * the second, so one class can serve either source.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                leftValue.a = value
                val other = rightValue.a
                val target = liveData
                // A null input clears the output only when liveData.d() is non-null; while either
                // side is still null nothing is pushed, so the output waits until both sides have
                // values.
                if (value == null && target.d() != null) {
                    target.k(null)
                } else if (value != null && other != null) {
                    target.k(combiner(value, other))
                }
            }
            else -> {
                leftValue.a = value
                val other = rightValue.a
                val target = liveData
                if (value == null && target.d() != null) {
                    target.k(null)
                } else if (other != null && value != null) {
                    target.k(combiner(other, value))
                }
            }
        }
    }
}
