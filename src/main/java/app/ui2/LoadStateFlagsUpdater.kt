/*
 * Maps a paging LoadState onto two Compose flags. Loading sets only the loading flag, Error sets
 * only the error flag, and NotLoading clears both.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState as LoadingState

class LoadStateFlagsUpdater(
    private val isLoadingState: MutableState<Boolean>,
    private val isErrorState: MutableState<Boolean>,
    val variant: Int
) : (LoadingState) -> Unit {

    override fun invoke(it: LoadingState) {
        isLoadingState.value = it is LoadingState.Loading
        isErrorState.value = it is LoadingState.Error
    }

}
