package app.core

/**
 * True for elements that are not [ActivityRequest]s.
 */
object NotInstancePredicate : Function1<PhotoViewHolder, Boolean> {
	override fun invoke(element: PhotoViewHolder): Boolean {
		// Passed to all(), this holds only when no element is an ActivityRequest.
		return !(element is ActivityRequest)
	}
}
