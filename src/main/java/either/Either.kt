package either

/**
 * A result that is either a failure (Left, the error) or a success (Right, the plant information).
 */
sealed class Either
