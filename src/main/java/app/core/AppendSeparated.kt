package app.core

/**
 * Joins the string forms of folded elements, separated by ", ".
 */
object AppendSeparated : Function2<String, PhotoViewHolder, String> {
	override fun invoke(acc: String, element: PhotoViewHolder): String {
		// The first element gets no leading separator; each later one follows ", ".
		return if (acc.isEmpty()) element.toString() else "$acc, $element"
	}
}
