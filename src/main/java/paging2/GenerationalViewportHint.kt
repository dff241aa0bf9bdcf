package paging2

/**
 * Pairs a [ThreadUtils] hint with the generation it belongs to.
 */

internal data class GenerationalViewportHint(
    val generationId: Int,
    val hint: ThreadUtils,
)
