// Stand-in for kotlinx-coroutines' exception handling; hands on to handleCoroutineException. No served counterpart; plain, only the called members.
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;


public final class Builders {
    private Builders() {
    }

    public static void handleException(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
