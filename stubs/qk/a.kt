// Stand-in names: the shrunk build's org.koin.core.Koin (a) and its root scope (b).
package qk

import org.koin.core.Koin
import org.koin.core.scope.Scope

typealias a = Koin

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
val Koin.b: Scope get() = scopeRegistry.rootScope
