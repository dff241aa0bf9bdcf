/*
 * Carries an ad load failure as both an Exception and a NativeAdResult. The exception message is
 * the error's l() value. Equality and hash use the error and the message.
 */
package app.ads3

import com.google.firebase.messaging.r_2

class LoadFailure(val error: r_2?, val errorMessage: String?) : Exception(error?.l()), NativeAdResult {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LoadFailure -> false
        else -> if (this.error != other.error) false else this.errorMessage == other.errorMessage
    }

    override fun hashCode(): Int {
        return ((error?.hashCode() ?: 0) * 31) + (this.errorMessage?.hashCode() ?: 0)
    }

    override fun toString(): String = "FailToLoad(${error?.l() ?: "error"})"
}
