// Stand-in names: the shrunk build's Gson members and types, handed on to Gson: b = fromJson(json, class), c = fromJson(json, type token), JsonElement
// (m_2), JsonNull (o_2) and its exceptions (q_2 JsonParseException, s_2 JsonSyntaxException, n_2 JsonIOException).
package com.google.gson

fun Gson.b(type: Class<*>, json: String): Any? = fromJson(json, type)

fun Gson.c(json: String?, token: reflect.TypeCapture<*>): Any? = fromJson(json, token.type)

typealias m_2 = JsonElement
typealias o_2 = JsonNull
typealias q_2 = JsonParseException
typealias s_2 = JsonSyntaxException
typealias n_2 = JsonIOException
