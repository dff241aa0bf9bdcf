package app.httplog

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/**
 * Represents the posted data of a request.
 *
 * @property mimeType The Content-Type header for the request
 * @property text Posted data
 */
internal data class PostData(
    @Xf.b("mimeType")
    val mimeType: String,
    @Xf.b("params")
    val params: zb.a? = null,
    @Xf.b("text")
    val text: String? = null,
    @Xf.b("comment")
    val comment: String? = null
) {
    /**
     * A request without a content type falls back to application/octet-stream; params and comment
     * stay null.
     */
    constructor(transaction: HttpTransaction) : this(
        transaction.requestContentType ?: "application/octet-stream",
        null,
        transaction.requestBody,
        null
    )
}
