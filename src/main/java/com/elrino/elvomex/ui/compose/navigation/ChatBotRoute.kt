/*
 * A serializable route with one nullable avatar URL that stays null when omitted.
 */
package com.elrino.elvomex.ui.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChatBotRoute(
    val userAvatarUrl: String? = null
)
