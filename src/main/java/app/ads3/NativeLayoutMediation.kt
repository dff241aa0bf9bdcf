/*
 * Pairs a layout id with a mediation type. The type is FACEBOOK for every instance, so equality
 * and hash in practice vary only with layoutId.
 */
package app.ads3

class NativeLayoutMediation(val layoutId: Int) {
    val mediationType: MediationType = MediationType.FACEBOOK
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NativeLayoutMediation -> false
        else -> if (this.mediationType != other.mediationType) false else this.layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        // Weights mediationType by 31 and adds layoutId, which matches the fields equals compares.
        return this.layoutId.hashCode() + this.mediationType.hashCode() * 31
    }

    override fun toString(): String = "NativeLayoutMediation(mediationType=${this.mediationType}, layoutId=${this.layoutId})"
}
