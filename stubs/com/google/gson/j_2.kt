// Stand-in name: the shrunk build's com.google.gson.Gson.
package com.google.gson

typealias j_2 = Gson
