// Stand-in name: an ad SDK's view-bounds JSON helper under the shrunk build's name: a view's screen position and size.
package Gg

import org.json.JSONObject

object ViewBounds {
    @JvmStatic
    fun toJson(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
