// Stand-in name: the shrunk build's AndroidCompositionLocals_androidKt field names (a: LocalConfiguration, b: LocalContext); callers import it as
// that facade (Kotlin cannot name a file facade), e.g. `import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt`.
package androidx.compose.ui.platform

object AndroidLocals {
    @JvmField
    val a = LocalConfiguration
    @JvmField
    val b = LocalContext
}
