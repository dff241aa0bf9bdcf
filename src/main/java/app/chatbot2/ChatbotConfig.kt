/*
 * Holds two reward ad unit ids, both defaulted, and the required UI config.
 */
package app.chatbot2

data class ChatbotConfig(
    val rewardId: String = "YOUR_REWARD_AD_UNIT_ID",
    val rewardHighFloor: String = "YOUR_REWARD_HIGH_FLOOR_AD_UNIT_ID",
    val uiConfig: ChatbotUIConfig
)
