// Stand-in name: an AppLovin mediation ad listener type under the shrunk build's name; plain stand-in.
package com.applovin.impl.mediation.ads.a

class a_2
