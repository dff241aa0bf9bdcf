// Stand-in name: the shrunk build's holder of kotlinx.coroutines.CoroutineExceptionHandler.Key (a).
package rj;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class B_2 {
    public static final CoroutineExceptionHandler.Key a = CoroutineExceptionHandler.Key;

    private B_2() {}
}
