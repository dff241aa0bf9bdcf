/*
 * Returns a default value picked by kind: 0 gives the tag "en", 1 returns k_2.a, 2 a fixed pair of
 * strings, and any other kind a shared instance. The result is typed Any, so callers cast to
 * whatever their kind produces.
 */
package app.navigation2

import app.executors.ViewUtils
import yh.k_2

class DefaultValueProvider(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> "en"
            1 -> k_2.a
            2 -> {
                val config = ViewUtils.config
                val languages = config.b
                Pair(
                    "ca-app-pub-0000000000000000/2222222222",
                    "ca-app-pub-0000000000000000/1111111111",
                )
            }
            else -> {
                // Lazily created shared instance
                if (s.b.i == null) {
                    s.b.i = s.b()
                }
                s.b.i!!
            }
        }
    }
}
