package app.viewmodel

import com.elrino.billing.ui.tools.VslToolsActivity

/** Supplies the activity's view-model factory, store or creation extras, chosen by [type]. */
class VslActivityProvider(private val activity: VslToolsActivity, private val type: Int) : () -> Any {
	/**
	 * Any type other than 0 or 1, including negatives, returns the creation extras.
	 */
	override fun invoke(): Any = when (type) {
		0 -> activity.defaultViewModelProviderFactory
		1 -> activity.viewModelStore
		else -> activity.defaultViewModelCreationExtras
	}
}
