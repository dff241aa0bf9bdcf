// Stand-in names: the shrunk build's reach into emoji2's EmojiCompatInitializer.LoadEmojiCompatRunnable (package
// private), which its deferred start posts; handed on to the served class from inside its package.
package androidx.emoji2.text

object EmojiCompatNames {
    fun loadRunnable(): Runnable = EmojiCompatInitializer.LoadEmojiCompatRunnable()
}
