/*
 * Immutable chat screen state: loaded messages, the paging cursor, and flags for loading more,
 * history loading and reporting.
 */
package app.chat2

data class ChatUiState(
    val messages: List<ChatMessage>,
    val isLoadingMoreMessage: Boolean,
    val cursor: String?,
    val hasMoreData: Boolean,
    val isLoadingHistory: Boolean,
    val isDisableReport: Boolean,
    val isReported: Boolean,
)
