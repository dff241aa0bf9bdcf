package coroutines

/** A load callback's waiting continuation, resumed with the loaded ad or null. */
typealias ResumableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
