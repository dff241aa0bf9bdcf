/*
 * A coroutine context element that registers itself under the given key as a
 * CoroutineExceptionHandler. It keeps an int priority. handleException only reads that value, and
 * the four private exception methods have empty bodies.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int priority;

    /**
     * The key passed to the superclass is what context lookups match against.
     */
    public CoroutineErrorHandler(CoroutineContext.Key key, int i) {
        super(key);
        this.priority = i;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        int i = this.priority;
    }

    private final void logException(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void notifyException(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void recordException(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void reportException(CoroutineContext coroutineContext, Throwable th) {
    }
}
