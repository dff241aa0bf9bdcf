/*
 * Index picks the result: 0 runs handleAction and returns Unit, 1 the view-model factory, 2 the
 * store, and any other index the creation extras.
 */
package feedback

import com.elrino.rates.feedback.FeedbackActivity

class ActivityAction(val activity: FeedbackActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            activity.handleAction()
            Unit
        }
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
