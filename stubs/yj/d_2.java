// Stand-in name: the shrunk build's kotlinx.coroutines IO dispatcher holder (b = Dispatchers.IO).
package yj;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private d_2() {}
}
