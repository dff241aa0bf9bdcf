package app.lazyinit

/** This package's callers' name for the lazy holder factory (lazyinit.LazyFactory). */
typealias LazyFactory = lazyinit.LazyFactory
