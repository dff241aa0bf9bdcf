/*
 * Groups the chatbot's named colors for text, borders, grey shades and two main tones, plus a
 * MessagesState in material; every field is required.
 */
package app.chatbot2

import androidx.compose.ui.graphics.Color
import app.progress.MessagesState

data class ChatBotColorScheme(
    val material: MessagesState,
    val textPrimary: Color,
    val textHighMediumEmp: Color,
    val textSecondary: Color,
    val textDisable: Color,
    val textError: Color,
    val border: Color,
    val grey50: Color,
    val grey100: Color,
    val grey300: Color,
    val grey400: Color,
    val grey600: Color,
    val grey700: Color,
    val grey900: Color,
    val main: Color,
    val main2: Color
)
