/*
 * Failure side of Either, holding an optional ErrorResult. Equality compares that value, and a
 * null value hashes to 0.
 */
package either

import app.network.ErrorResult

class Left(val value: ErrorResult?) : Either() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Left) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Either.Left(${value})"
    }


}
