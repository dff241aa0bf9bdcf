package app.plant.care

/** The six characteristics PlantDetailRepository stores, one table each. */
sealed class CharacteristicKey

object DifficultyKey : CharacteristicKey()
object HardinessZoneKey : CharacteristicKey()
object HibernationKey : CharacteristicKey()
object HumidityKey : CharacteristicKey()
object LightingKey : CharacteristicKey()
object TemperatureKey : CharacteristicKey()

/** The six characteristics PlantRepository stores, one table each. */
enum class PlantCharacteristic { Difficulty, HardinessZone, Hibernation, Humidity, Lighting, Temperature }
