// Stand-in: the AdColony SDK's JSON wrapper (a the object, also its lock; j(key) the value under key) under the shrunk
// build's name. Plain stand-in.
package app.dispatch6

import org.json.JSONObject

class V_2(@JvmField val a: JSONObject) {
    fun j(key: String): Any? = synchronized(a) { a.opt(key) }
}
