// Stands in for compose-destinations' DestinationsNavigator (io.github.raamcosta, not served here): only popBackStack, which the profile screen calls.
package com.ramcosta.composedestinations.navigation

/** Navigation out of a destination; popBackStack leaves the current one (true when something was popped). */
fun interface DestinationsNavigator {
    fun popBackStack(): Boolean
}
