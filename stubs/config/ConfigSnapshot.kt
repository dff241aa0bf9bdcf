// Stand-in name: Firebase Remote Config's activated config under the recovered build's name (its personalization
// metadata and values); plain stand-in.
package config

import org.json.JSONObject

class ConfigSnapshot(@JvmField val metadata: JSONObject, @JvmField val values: JSONObject)
