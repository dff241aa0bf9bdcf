/*
 * Exposes a SavedStateHandle and the key under which the picker configuration is kept.
 */
package selectphoto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class SelectPhotoViewModel(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val configKey = "config"
}
