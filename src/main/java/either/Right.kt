/*
 * Success side of Either, holding optional PlantInformation. Two Right values are equal when their
 * PlantInformation is equal, and toString wraps it in Either.Right(...).
 */
package either

import com.elrino.identify.model.PlantInformation

class Right(val plantInformation: PlantInformation?) : Either() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Right) return false

        if (plantInformation != other.plantInformation) return false

        return true
    }

    override fun hashCode(): Int {
        return plantInformation.hashCode()
    }

    override fun toString(): String {
        return "Either.Right(${plantInformation})"
    }


}
