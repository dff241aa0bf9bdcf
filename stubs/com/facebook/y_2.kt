// Stand-in name: the shrunk build's name for facebook-core's GraphRequest (members under their shrunk names: graph.*).
package com.facebook

typealias y_2 = GraphRequest
