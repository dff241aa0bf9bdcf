package app.assets

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.room.RoomSQLiteQuery
import app.billing.paywall.compose
import app.ui.compose.TextFieldContent

/** Takes a pooled Room query for sql with argCount arguments (argument count first, as callers pass it). */
object RoomQueryFactory {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)

    /**
     * A read-only text field in its compiled form (app.ui.compose.TextFieldContent restarts it): [text] in [textStyle]
     * coloured [textColor], on [colors], with the [leadingIcon] and [trailingIcon] pictures tinted [iconTint] (the
     * content colour when null), each running its action when tapped ([onLeadingIconClick], [onTrailingIconClick]); a
     * tap on the field runs [onClick]. Its body is not in the first commit: written from what the restart passes.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textField(
        text: String, onClick: Function0<*>, colors: TextFieldColors, leadingIcon: Painter?, trailingIcon: Painter?,
        iconTint: j1.t_2?, textStyle: TextStyle, textColor: Long, modifier: Modifier?, onLeadingIconClick: Function0<*>?,
        onTrailingIconClick: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val c = composer.startRestartGroup(-1046384921)
        compose(c) {
            val tint = iconTint?.let { Color(it.a.toULong()) } ?: LocalContentColor.current
            TextField(
                value = text,
                onValueChange = {},
                modifier = (modifier ?: Modifier).clickable { onClick.invoke() },
                readOnly = true,
                textStyle = textStyle.copy(color = Color(textColor.toULong())),
                leadingIcon = leadingIcon?.let { { Icon(it, null, Modifier.clickable { onLeadingIconClick?.invoke() }, tint) } },
                trailingIcon = trailingIcon?.let { { Icon(it, null, Modifier.clickable { onTrailingIconClick?.invoke() }, tint) } },
                colors = colors,
            )
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            TextFieldContent(
                text, onClick, colors, leadingIcon, trailingIcon, iconTint, textStyle, textColor, modifier,
                onLeadingIconClick, onTrailingIconClick, changed, changed1, defaults,
            ).invoke(next, 0)
        }
    }
}
