package app.httplog

/**
 * Represents a query string parameter.
 *
 * @property name The query variable name.
 * @property value The query variable value.
 */
internal data class QueryString(
    @Xf.b("name")
    val name: String,
    @Xf.b("value")
    val value: String,
    @Xf.b("comment")
    val comment: String? = null
)
