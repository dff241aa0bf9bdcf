package app.ui.diagnosis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import com.elrino.elvomex.R

/**
 * Content of the add-photo button: an icon followed by its label.
 */
val ButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_add_image),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )

    Text(
        text = stringResource(R.string.text_label_add_photo_title),
        modifier = Modifier.padding(start = 8.dp),
        style = LocalAppTypography.current.body.semiBold,
    )
}
