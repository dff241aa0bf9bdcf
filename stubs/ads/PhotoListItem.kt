// Stand-in: the AdColony SDK's app options (appId, json its options object) under the shrunk build's name. Plain
// stand-in.
package ads

import org.json.JSONObject

class PhotoListItem {
    @JvmField var appId: String? = null
    @JvmField val json: JSONObject = JSONObject()
}
