// Stand-in names: compose ui-unit's packed TextUnit reads under the recovered build's names (typeOf the unit type bits
// of a packed value, valueOf its float value, isSame TextUnitType's equality). Plain stand-ins over the packing.
package app.unit

object UnitValue {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitType {
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}
