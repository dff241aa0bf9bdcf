package Z5

import androidx.lifecycle.ViewModel

/** The view model app.actions.StoreInitCoroutine runs its init block on (Dh.InitBlock); its body is not in the first commit. */
open class StartupViewModel : ViewModel()
