/*
 * Exception carrying an optional string code alongside a required message.
 */
package app.errors

class CodedException(val code: String?, override val message: String) : Exception(message)
