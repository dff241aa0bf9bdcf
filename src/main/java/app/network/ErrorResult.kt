/*
 * Failure result that pairs a throwable with an integer status code, with equality and hashing
 * over both fields.
 */
package app.network

class ErrorResult(val error: Throwable, val code: Int) : ApiResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult) {
            return false
        }
        return if (this.error == other.error) this.code == other.code else false
    }

    override fun hashCode(): Int {
        // Adds the code's hash to 31 times the error's hash, so two results that are equal by both
        // fields also hash alike.
        return Integer.hashCode(this.code) + this.error.hashCode() * 0x1F
    }

    override fun toString(): String {
        return "Error(error=" + this.error + ", code=" + this.code + ")"
    }
}
