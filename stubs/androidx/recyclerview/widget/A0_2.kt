// Stand-in for androidx.recyclerview.widget.A0_2, a class the shrinker merged into recyclerview's package; the build
// only declares a field of it (app.executors.ViewUtils.cachedAdapterHelper), so it has no members.
package androidx.recyclerview.widget

open class A0_2
