/*
 * Exposes the chatbot answer, conversation and history models as read-only Kotlin properties with
 * no backing fields, so every read calls the getter again. Nullability follows the getters: a
 * conversation's information and its id, and the history cursor, may be null, so callers chain
 * them with safe calls.
 */
package app.chatbot.model

// Property-style reads of the chatbot models' private fields (callers write botAnswer.data.answer,
// item.sendFrom ...); each hands on to the model's getter.

val BotAnswer.data: AnswerData get() = getData()
val BotAnswer.timestamp: String get() = getTimestamp()
val AnswerData.answer: String get() = getAnswer()
val ChatBotConversation.information: ConversationInformation? get() = getInformation()
val ConversationInformation.id: String? get() = getId()
val ChatBotHistory.data: HistoryData get() = getData()
val HistoryData.items: List<ChatHistoryItem> get() = getItems()
val HistoryData.cursor: String? get() = getCursor()
val ChatHistoryItem.id: String get() = getId()
val ChatHistoryItem.content: String get() = getContent()
/**
 * Declared nullable, unlike the item's other fields, so callers must handle an item without an
 * attachment.
 */
val ChatHistoryItem.attachment: String? get() = getAttachment()
val ChatHistoryItem.botId: String get() = getBotId()
val ChatHistoryItem.userId: String get() = getUserId()
val ChatHistoryItem.conversationId: String get() = getConversationId()
val ChatHistoryItem.sendFrom: String get() = getSendFrom()
val ChatHistoryItem.createdAt: String get() = getCreatedAt()
