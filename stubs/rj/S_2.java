// Stand-in name: the shrunk build's kotlinx.coroutines.Dispatchers (a = Dispatchers.Default).
package rj;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class S_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private S_2() {}
}
