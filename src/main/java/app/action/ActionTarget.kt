package app.action

/**
 * What a click performs after its handler ran (app.gallery.ActionClickListener kind 5 calls perform(1)). Nothing in
 * the sources builds that kind or gives the target's body.
 */
interface ActionTarget {
    fun perform(kind: Int)
}

open class ActionTargetImpl : ActionTarget {
    override fun perform(kind: Int) {}
}
