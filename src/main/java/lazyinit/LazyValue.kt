package lazyinit

/** A value built on first use, as LazyFactory.create gives it. */
typealias LazyValue = Lazy<Any?>
