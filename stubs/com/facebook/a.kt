// Stand-in name: the shrunk build's name for facebook-core's AccessToken.
package com.facebook

typealias a = AccessToken
