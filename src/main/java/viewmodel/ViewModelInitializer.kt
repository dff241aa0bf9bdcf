/*
 * Pairs a class key with a function that builds its ViewModel from extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import model.GardenModel

class ViewModelInitializer (
    val clazz: GardenModel<*>,
    val initializer: (extras: AppShutdown) -> ViewModel
)
