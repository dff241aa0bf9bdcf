package chatui

/** The message list's report action: the conversation to support by e-mail (EmailAction's report mode). */
typealias i_2 = app.dialog.EmailAction
