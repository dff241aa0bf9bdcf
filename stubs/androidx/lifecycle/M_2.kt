// Stand-in name: the shrunk build's name for androidx.lifecycle's MediatorLiveData.
package androidx.lifecycle

typealias M_2<T> = MediatorLiveData<T>
