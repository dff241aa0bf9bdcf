/*
 * Wraps the Token found under the JSON key token and compares by it. toString labels the object
 * Data rather than TokenData.
 */
package auth

import com.google.gson.annotations.SerializedName as JsonName

class TokenData {
    @JsonName("token")
    var token: Token? = Token()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenData) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "Data(token=$token)"
    }
}
