// Stand-in names: other shrunk names for runtime.ComposerConstants (Composer.Empty) and runtime.Effects (Updater.set).
package runtime

typealias Composers = ComposerConstants
typealias Updaters = Effects
