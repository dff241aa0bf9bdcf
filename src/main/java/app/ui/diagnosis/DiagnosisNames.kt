package app.ui.diagnosis

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.ui.compose.TopBarContent
import app.ui.compose.TopBarMode

/**
 * The shrunk class the screens' compiled bodies call for this file's composables, a string resource and the app top
 * bar (TopBarContent in a full-width 56 dp box carrying the modifier), each in its compiled form (explicit composer and flags).
 */
object DiagnosisComposables {
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        val text = arrayOfNulls<String>(1)
        val content: @Composable () -> Unit = { text[0] = stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        return text[0]!!
    }

    @Composable
    fun CardShadow(cornerRadius: Dp, modifier: Modifier, content: @Composable () -> Unit) =
        app.ui.diagnosis.CardShadow(cornerRadius, modifier, content)

    /** The top bar: [title], [onBack] and [mode] (title only when defaulted); an optional start icon, title style and colour, action. */
    @JvmStatic
    fun topBar(
        title: String, onBack: Function0<*>?, mode: TopBarMode?, navigationIcon: Painter?, onNavigationClick: Function0<Unit>?,
        titleStyle: TextStyle?, actionIcon: Painter?, titleColor: Long, modifier: Modifier?, onAction: Function0<*>?,
        extra: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).fillMaxWidth().height(56.dp)) {
                val style = titleStyle ?: LocalAppTypography.current.title.medium
                TopBarContent(
                    mode ?: TopBarMode.TitleOnly, navigationIcon, onNavigationClick, onBack?.let { { it.invoke(); Unit } }, title,
                    if (titleColor == 0L) style else style.copy(color = Color(titleColor.toULong())), actionIcon, onAction?.let { { it.invoke(); Unit } },
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
