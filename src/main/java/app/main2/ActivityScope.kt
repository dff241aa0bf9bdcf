package app.main2

/** The scope ModuleDefinition's one-argument constructor takes (it runs kind 9 whatever the scope). */
class ActivityScope
