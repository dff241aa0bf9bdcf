package com.elrino.apiplantservice.network.response

/**
 * The outcome of one plant-API call: [Success] with its data (null when the answer had none) or
 * [Error] with what the call threw.
 */
sealed class ResponseState<out T> {
    data class Success<out T>(val data: T?) : ResponseState<T>()

    data class Error<out E : Throwable>(val error: E) : ResponseState<Nothing>()
}
