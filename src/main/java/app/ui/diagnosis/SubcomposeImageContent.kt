package app.ui.diagnosis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.ui.components.LoadingPlaceholder
import com.elrino.elvomex.R
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Slots of `SubcomposeAsyncImage`, one for each state of the image request.
 */
object SubcomposeImageContent {
    /**
     * Renders a placeholder that fills the image bounds while the image is loading.
     */
    val Loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        LoadingPlaceholder(Modifier.fillMaxSize())
    }

    /**
     * Renders the loaded image.
     */
    val Success: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = { state ->
        Image(
            painter = state.painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * Renders a local placeholder image when the request failed.
     */
    val Error: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(
            painter = painterResource(R.drawable.spr_landscape_placeholder),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
