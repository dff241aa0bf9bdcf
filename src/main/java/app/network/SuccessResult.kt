/*
 * Success result that wraps a payload, which may be null, with equality, hashing and text based
 * only on that payload.
 */
package app.network

class SuccessResult(val data: Any?) : ApiResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult) {
            return false
        }
        return this.data == other.data
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0.
        return this.data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(data=" + this.data + ")"
    }
}
