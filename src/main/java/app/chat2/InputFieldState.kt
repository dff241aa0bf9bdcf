/*
 * Holds the chat input's current text and whether the field accepts input.
 */
package app.chat2

data class InputFieldState(
    val message: String,
    val isEnable: Boolean,
)
