// Stand-in name: the shrunk build's com.facebook.LoggingBehavior.
package com.facebook

typealias D_2 = LoggingBehavior
