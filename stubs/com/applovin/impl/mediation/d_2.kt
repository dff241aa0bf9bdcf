// Stand-in name: an AppLovin mediated ad type under the shrunk build's name (its nested b); plain stand-in.
package com.applovin.impl.mediation

class d_2 {
    class b
}
