// Stand-in names: the shrunk build's members of androidx.lifecycle's Lifecycle (a: addObserver), LiveData (d: getValue),
// MutableLiveData (k: setValue) and SavedStateHandle (b: get, d: set with the value first); handed on to the real classes.
package androidx.lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun <T> LiveData<T>.d(): T? = value

fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)

fun SavedStateHandle.d(value: Any?, key: String) = set(key, value)
