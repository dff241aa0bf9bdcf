/*
 * Wraps one refresh token string, serialized with Gson under the key refreshToken. Two instances
 * are equal when their strings are equal, and a null string hashes to 0.
 */
package auth

import com.google.gson.annotations.SerializedName as JsonName

class RefreshToken(
    @JsonName("refreshToken")
    private val refreshToken: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshToken) return false

        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        return refreshToken.hashCode()
    }

    override fun toString(): String {
        return "RefreshToken(refreshToken=$refreshToken)"
    }


}
