package billing

/**
 * Result message of a purchase attempt; isContinueClick starts null and becomes true once an
 * attempt writes a result.
 */
data class PurchaseState(
    val messageResult: String,
    val isContinueClick: Boolean?
)
