/*
 * A serializable destination holding an optional avatar URL, null by default, and a screen string
 * that defaults to RESULT_SCREEN unless the caller passes another.
 */
package com.elrino.elvomex.ui.compose.chatbot

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoute(
    val avatarUrl: String? = null,
    val screenOpenChatBot: String = "RESULT_SCREEN",
)
