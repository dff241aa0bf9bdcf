// Stand-in name: a shrunk library interface that xe.ComposeUtils (androidx.core's TypefaceCompatBaseImpl, class-merged)
// implements; no member of it is called. Plain stand-in.
package G2

interface g_2
