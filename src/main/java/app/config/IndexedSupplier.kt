package app.config

/**
 * The rewarded-ad policy's supplier of the chat's rewarded unit ids: kind 2 gives the pair (high
 * floor id, default id). It is kind 2 of the class-merged default supplier
 * app.navigation2.DefaultValueProvider, which stays out (its other kinds need ViewUtils' config
 * and shrunk singletons); point this name there once that file compiles.
 */
class IndexedSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> Pair(
            "ca-app-pub-0000000000000000/2222222222",
            "ca-app-pub-0000000000000000/1111111111",
        )
        else -> throw IllegalArgumentException("IndexedSupplier kind $kind")
    }
}
