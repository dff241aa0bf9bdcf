package identify

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.setup.SetupLambda
import previewmodel.PreviewViewModel

/**
 * The preview's view-model factories: Information and plant care (the plant identifiers) use
 * [InformationProvider], the other service types [DefaultProvider]. Each hands on to SetupLambda's
 * initializer (kind 19 or 20), which makes the PreviewViewModel over the identify module's repository.
 */
open class PreviewFactoryProvider(private val kind: Int) {
    fun provide(): ViewModelProvider.Factory = viewModelFactory {
        addInitializer(PreviewViewModel::class) { SetupLambda(kind)(this) as PreviewViewModel }
    }
}

object InformationProvider : PreviewFactoryProvider(19)

object DefaultProvider : PreviewFactoryProvider(20)
