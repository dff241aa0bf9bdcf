// Stand-in names: the shrunk build's members of androidx.lifecycle's Lifecycle (a: addObserver), LifecycleOwner (p: whenStarted), LiveData (d: getValue),
// MutableLiveData (k: setValue) and SavedStateHandle (b: get, d: set with the value first); handed on to the real classes.
package androidx.lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** p(block) runs block while the owner is at least started (whenStarted). */
@Suppress("DEPRECATION")
suspend fun <T> LifecycleOwner.p(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = whenStarted(block)

fun <T> LiveData<T>.d(): T? = value

fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)

fun SavedStateHandle.d(value: Any?, key: String) = set(key, value)
