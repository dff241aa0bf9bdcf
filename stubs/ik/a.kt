// Stand-in names: the shrunk build's Koin GlobalContext (ik.a: b its KoinApplication, null before Koin starts) and
// KoinApplication.koin (b_3).
package ik

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

object a {
    val b: KoinApplication? get() = GlobalContext.getKoinApplicationOrNull()
}

val KoinApplication.b_3: Koin get() = koin
