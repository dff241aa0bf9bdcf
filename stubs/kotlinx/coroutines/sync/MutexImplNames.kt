// Stand-in names: the shrunk build's reach into kotlinx.coroutines' MutexImpl internals from the cancellation
// lambda of a mutex waiter (CaseDispatchFunction3 kind 0): h the mutex's owner field updater, and the owner of a
// waiter (the private MutexImpl.CancellableContinuationWithOwner). Handed on, from inside the library's package,
// to the served library's own updater and field.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package kotlinx.coroutines.sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object MutexImplNames {
    /** MutexImpl's owner field updater (its owner$volatile$FU, through the library's accessor). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val h: AtomicReferenceFieldUpdater<MutexImpl, Any?> =
        MutexImpl::class.java.getDeclaredMethod("access\$getOwner\$volatile\$FU").invoke(null) as AtomicReferenceFieldUpdater<MutexImpl, Any?>

    /** The owner a waiting lock request was made with. */
    fun owner(waiter: Any?): Any? = (waiter as MutexImpl.CancellableContinuationWithOwner).owner
}
