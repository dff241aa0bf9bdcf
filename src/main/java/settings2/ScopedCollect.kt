/*
 * Wraps each incoming ScopeContext in a ScopeItem and passes it to the stored block.
 */
package settings2

import scope.ScopeContext
import scope.ScopeItem

internal class ScopedCollect(
    private val block: suspend (ScopeItem) -> Unit,
) {
    suspend operator fun invoke(item: ScopeContext) {
        block(ScopeItem(item))
    }
}
