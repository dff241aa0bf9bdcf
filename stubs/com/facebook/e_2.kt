// Stand-in for the shrunk com.facebook.e_2: the Facebook SDK's token refresh info (facebook-core's internal
// RefreshTokenInfo: a() the grant type, b() the graph path), internal there. Plain stand-in.
package com.facebook

interface e_2 {
    fun a(): String
    fun b(): String
}
