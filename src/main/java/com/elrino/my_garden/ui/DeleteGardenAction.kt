/*
 * Deletes one garden through the view model's repository. On success it logs the deletion and
 * clears the per-page load counts; a failure result and a thrown exception both end in the same
 * retry-error toast.
 */
package com.elrino.my_garden.ui

import com.elrino.my_garden.R

class DeleteGardenAction(
    private val viewModel: MyPlantViewModel,
    private val gardenId: String
) {
    suspend operator fun invoke() {
        try {
            viewModel.plantRepository.deleteGarden(gardenId)
                .onSuccess {
                    viewModel.logGardenDelete()
                    viewModel.pageLoadCounts.clear()
                }
                .onFailure {
                    viewModel._effect.emit(MyPlantEffect.ShowToast(messageRes = R.string.error_occurred_please_try_again))
                }
        } catch (e: Exception) {
            viewModel._effect.emit(MyPlantEffect.ShowToast(messageRes = R.string.error_occurred_please_try_again))
        }
    }
}
