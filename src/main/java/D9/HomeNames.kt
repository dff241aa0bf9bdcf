package D9

import app.home.HomeState
import app.home.HomeViewModel
import kotlinx.coroutines.flow.StateFlow

/** The shrunk build's names of the home view model and its state. */
typealias u = HomeViewModel
typealias t_2 = HomeState

/** The view model's state flow. */
val HomeViewModel.d: StateFlow<HomeState> get() = stateFlow

// HomeState's boolean fields under their shrunk names (declaration order a..g).
val HomeState.a_3: Boolean get() = isShowNativeHighFloor
val HomeState.d: Boolean get() = isShowCareTools
val HomeState.f: Boolean get() = isShowNativeHigh1
val HomeState.g: Boolean get() = isShowNativeHigh
