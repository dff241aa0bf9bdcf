// Stand-in name: the shrunk build's scroll block of LazyListState.animateScrollToItem (index, the list's density, its
// animate-scroll scope, the offset, the continuation slot); LazyListState.a(priority, block) runs it (see B0/F_2.kt)
// through the served animateScrollToItem, which reads its density and scope itself.
package C0

@Suppress("UNUSED_PARAMETER")
class l_2(val index: Int, density: Any?, scope: Any?, val offset: Int, continuation: Any?)
