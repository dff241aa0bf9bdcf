package app.navigation

import kotlin.reflect.KClass

/**
 * Base screen state. All four values are fixed at construction. Sealed: the bottom-tab states are its object
 * subclasses, which ViewUtils.resolveRouteClass looks up through sealedSubclasses.
 */
sealed class ScreenState(
    @JvmField val model: KClass<*>,
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val total: Int,
)
