/*
 * Holds a chat token response parsed from JSON, where the access and refresh tokens sit under
 * data.token next to timestamp, path and traceId. Equality, hashing and toString cover all four
 * fields.
 */
package auth

import com.google.gson.annotations.SerializedName as JsonName

class ChatToken {
    @JsonName("data")
    var data: TokenData? = TokenData()
        private set

    @JsonName("timestamp")
    private var timestamp: String? = null

    @JsonName("path")
    private var path: String? = null

    @JsonName("traceId")
    private var traceId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatToken) return false

        if (data != other.data) return false
        if (timestamp != other.timestamp) return false
        if (path != other.path) return false
        if (traceId != other.traceId) return false

        return true
    }

    /**
     * Kotlin's nullable hashCode gives 0 for a null field, so a response with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + traceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatToken(data=$data, timestamp=$timestamp, path=$path, traceId=$traceId)"
    }


}
