/*
 * Carries a refer id and an application code, serialized with Gson under referId and
 * applicationCode, and compares by both values.
 */
package auth

import com.google.gson.annotations.SerializedName as JsonName

class SignUpInformation(
    @JsonName("referId")
    private val referId: String,
    @JsonName("applicationCode")
    private val applicationCode: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpInformation) return false

        if (referId != other.referId) return false
        if (applicationCode != other.applicationCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 * referId hash + applicationCode hash, so swapping the two
        // strings usually changes the result.
        var result = referId.hashCode()
        result = 31 * result + applicationCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignUpInformation(referId=$referId, applicationCode=$applicationCode)"
    }


}
