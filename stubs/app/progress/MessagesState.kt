// Stand-in name: the shrunk build's app.progress.MessagesState where it types a theme's Material colours (material3's ColorScheme).
package app.progress

typealias MessagesState = androidx.compose.material3.ColorScheme
