// Stand-in names: the shrunk build's Gson (j_2: b = fromJson(json, class)), JsonElement (m_2), JsonNull (o_2) and
// its exceptions (q_2 JsonParseException, s_2 JsonSyntaxException, n_2 JsonIOException), handed on to Gson.
package com.google.gson

class j_2 {
    private val gson = Gson()

    fun b(type: Class<*>, json: String): Any? = gson.fromJson(json, type)
}

typealias m_2 = JsonElement
typealias o_2 = JsonNull
typealias q_2 = JsonParseException
typealias s_2 = JsonSyntaxException
typealias n_2 = JsonIOException
