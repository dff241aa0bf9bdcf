package app.core

/**
 * Combines two [Modifier]s; folds and checks run over [first], then [second].
 */
class CompositeElement(val first: Modifier, val second: Modifier) : Modifier {

	override fun <R> fold(initial: R, operation: Function2<R, PhotoViewHolder, R>): R {
		var acc = initial
		// first is folded before second, so its elements come first in the result.
		acc = first.fold(acc, operation)
		return second.fold(acc, operation)
	}

	override fun all(predicate: Function1<PhotoViewHolder, Boolean>): Boolean {
		return first.all(predicate) && second.all(predicate)
	}

	override fun equals(other: Any?): Boolean {
		return other is CompositeElement && this.first == other.first && this.second == other.second
	}

	override fun toString(): String {
		return "[" + fold("", AppendSeparated) + "]"
	}

	override fun hashCode(): Int {
		// Weighting second by 31 makes the hash depend on order, as equals does.
		return first.hashCode() + 31 * second.hashCode()
	}

}
