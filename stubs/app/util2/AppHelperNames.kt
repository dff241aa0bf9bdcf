// Stand-in name: Compose ScrollState's saver under the name the merged AppHelper reads (ConsentSettings.saver), handed on
// to ScrollState.Saver.
package app.util2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

val ScrollState.Companion.saver: Saver<ScrollState, *> get() = Saver
