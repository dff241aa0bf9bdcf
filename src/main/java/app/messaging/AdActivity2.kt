package app.messaging

import androidx.fragment.app.FragmentActivity

/**
 * The ad-aware base of the app's activities (first-open screens, binding screens, photo picker).
 * A FragmentActivity, so subclasses have lifecycleScope, activity-result launchers and the
 * fragment manager; ad loaders take it as the activity they show on.
 */
abstract class AdActivity2 : FragmentActivity()
