package app.runnable

import androidx.emoji2.text.EmojiCompatNames

/** A posted step picked by kind; kind 5 is emoji2's deferred load of the emoji font once the app is up. */
class DeferredRunnable(private val kind: Int) : Runnable {
    override fun run() = EmojiCompatNames.loadRunnable().run()
}
