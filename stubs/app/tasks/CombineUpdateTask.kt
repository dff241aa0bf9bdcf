// Stand-in: Chucker's distinctUntilChanged step that runs on its executor (a lambda inside the library's LiveDataUtils,
// not reachable from outside): posts the new value to the mediator unless it equals the last one. kind is the
// shrinker's tag.
package app.tasks

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.J_2

class CombineUpdateTask(
    val last: J_2,
    val areEqual: Function2<Any?, Any?, Any?>,
    val value: Any?,
    val mediator: MediatorLiveData<Any?>,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (areEqual(last.a, value) != true) {
            last.a = value
            mediator.postValue(value)
        }
    }
}
