// Stand-in name: concurrent-futures' AbstractResolvableFuture.getUninterruptibly (package-private in the library) under
// the shrunk build's name; handed on to Guava's Uninterruptibles, which does the same.
package app.concurrent.futures

import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Future

object FutureValues {
    @JvmStatic
    fun getUninterruptibly(future: Future<*>): Any? = Uninterruptibles.getUninterruptibly(future)
}
