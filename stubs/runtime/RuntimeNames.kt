// Stand-in names: the shrunk build's Compose runtime names Updater.set (NodeUpdater) and Composer.Empty (Slots),
// handed on to the Compose runtime (through Q0.d_2).
package runtime

object NodeUpdater {
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        Q0.d_2.X(composer, value, setter)
}

object Slots {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
