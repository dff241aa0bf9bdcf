/*
 * Holds an access token and a refresh token read from JSON. The setters are private, so outside
 * code can only read the tokens, while Gson fills the fields directly.
 */
package auth

import com.google.gson.annotations.SerializedName as JsonName

class Token {
    @JsonName("accessToken")
    var accessToken: String? = null
        private set

    @JsonName("refreshToken")
    var refreshToken: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Either token may be null, and a null token counts as 0 in the hash.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "Token(accessToken=$accessToken, refreshToken=$refreshToken)"
    }


}
