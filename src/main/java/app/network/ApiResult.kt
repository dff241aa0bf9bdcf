package app.network

/**
 * Outcome of one API call: [SuccessResult] with the response body, or [ErrorResult] with an error
 * and a code (an HTTP status, or 4444 plant not found, 408 time out, 999 any other failure).
 */
sealed class ApiResult
