/*
 * Adapts a one-argument callback so that, depending on mode, it receives a native ad, a
 * plant-detail event built from a string, or a value built from new text.
 */
package app.home

import app.ads.GardenNativeAdData
import com.elrino.my_garden.ui.MyPlantEvent
import kotlin.text.y_2

class EventCallback(
  val mode: Int,
  val callback: ((Any?) -> Any?)?,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      // Only this mode uses a safe call, so a null callback is skipped here; every other mode
      // throws NullPointerException on a null callback.
      0 -> {
        val garden = it as GardenNativeAdData
        callback?.invoke(garden)
      }

      1 -> {
        val plant = it as String
        val detailEvent = MyPlantEvent.OpenPlantDetail(plant)
        callback!!.invoke(detailEvent)
      }

      2 -> {
        val plant = it as String
        val detailEvent = MyPlantEvent.OpenPlantDetail(plant)
        callback!!.invoke(detailEvent)
      }

      3 -> {
        val plant = it as String
        val detailEvent = MyPlantEvent.OpenPlantDetail(plant)
        callback!!.invoke(detailEvent)
      }

      else -> {
        val newText = it as String
        callback!!.invoke(y_2.w(12000, newText))
      }
    }
  }
}
