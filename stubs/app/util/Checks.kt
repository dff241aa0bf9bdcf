// Stand-in name: dagger's Preconditions.checkNotNullFromProvides under the recovered build's name. Plain stand-in.
package app.util

object Checks {
    @JvmStatic
    fun requireNotNull(o: Any?) {
        if (o == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
