package identify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import config.VslIdentifyConfig
import previewmodel.PreviewViewModel

/**
 * The preview's view-model factories: Information and plant care (the plant identifiers) use
 * [InformationProvider], the other service types [DefaultProvider]. Both make the PreviewViewModel
 * over the identify module's repository, the launching intent's extras as its saved state.
 */
open class PreviewFactoryProvider(private val mode: String) {
    fun provide(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val module = VslIdentifyConfig.sdkIdentifyModule
                ?: error("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")
            return PreviewViewModel(mode, module.identifyRepositoryLazy.value, extras.createSavedStateHandle()) as T
        }
    }
}

object InformationProvider : PreviewFactoryProvider("information")

object DefaultProvider : PreviewFactoryProvider("default")
