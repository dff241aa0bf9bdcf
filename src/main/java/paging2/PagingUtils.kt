/*
 * Coroutine helpers for paging. cachedIn shares a flow's latest value, wrapping each value in
 * MulticastedData and closing the one it replaces, and it is built on mapFlow over a buildFlow
 * producer. canReplaceLoadState picks between two hints, and createRefresh builds a REFRESH event.
 */
package paging2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@JvmField
internal val lock = Any()

internal fun createRefresh(
    pages: List<TransformablePage<Any>>,
    placeholdersBefore: Int,
    placeholdersAfter: Int,
    sourceLoadStates: LoadStates,
    mediator: LoadStates?
) = Refresh(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediator)

/**
 * shareIn with Lazily and replay 1 starts upstream at the first subscriber, keeps it running in
 * scope, and gives later subscribers the latest value.
 */
public fun <T : Any> Flow<T>.cachedIn(scope: CoroutineScope): SharedFlow<T> {
    val multicasted = mapFlow { MulticastedData(scope, it) }
    val closePrevious: suspend (MulticastedData<T>, MulticastedData<T>) -> MulticastedData<T> =
        { previous, next ->
            previous.close()
            next
        }
    // Running reduce: every new value replaces, and closes, the previous one.
    return flow {
        var accumulator: MulticastedData<T>? = null
        multicasted.collect { value ->
            val reduced = accumulator?.let { closePrevious(it, value) } ?: value
            accumulator = reduced
            emit(reduced)
        }
    }
        .map { it.asData() }
        .onStart { }
        .onCompletion { }
        .shareIn(scope, SharingStarted.Lazily, 1)
}

/** Whether this hint takes priority over [replaceWith] for [loadType]. */
internal fun ThreadUtils.canReplaceLoadState(
    replaceWith: ThreadUtils?,
    loadType: LoadType
): Boolean = when {
    // Loading versus not-loading is settled before index or offset, so a non-null LoadingState
    // always beats a NotLoadingState.
    replaceWith == null -> true
    (replaceWith is NotLoadingState) && (this is LoadingState) -> true
    (this is NotLoadingState) && (replaceWith is LoadingState) -> false
    // Otherwise a different index or offset, or more progress in replaceWith for loadType, returns
    // true.
    index != replaceWith.index ||
        offset != replaceWith.offset ||
        replaceWith.progressFor(loadType) > progressFor(loadType) -> true
    else -> false
}

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> buildFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
    flow {
        // coroutineScope makes the producer a child, so cancelling the collector cancels it, and
        // the flow ends only after the producer does.
        coroutineScope {
            emitAll(produce(block = block))
        }
    }.buffer(Channel.BUFFERED)

/**
 * collectLatest cancels a running transform when a newer value arrives; if 2 comes while
 * transform(1) is suspended, only transform(2) is sent.
 */
public fun <T, R> Flow<T>.mapFlow(transform: suspend (T) -> R): Flow<R> = buildFlow {
    this@mapFlow.collectLatest { send(transform(it)) }
}
