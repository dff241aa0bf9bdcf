// Stand-in for the R8 lambda body the shrunk build calls as a static m of AppLovin's ad view controller (the served
// SDK's class has no such member); plain stand-in.
package com.applovin.impl.adview

object a_2 {
    @JvmStatic
    fun m(controller: a, first: String, second: String) {}
}
