/*
 * Abstract base for runtime exceptions tied to one Fragment.
 */
package app.strictmode

import androidx.fragment.app.Fragment

abstract class FragmentViolationException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
