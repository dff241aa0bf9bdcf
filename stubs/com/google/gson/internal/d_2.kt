// Stand-in name: the shrunk build's com.google.gson.internal.Streams (i = parse), handed on to Gson.
package com.google.gson.internal

import com.google.gson.JsonElement

object d_2 {
    @JvmStatic
    fun i(reader: bg.a): JsonElement = Streams.parse(reader.reader)
}
