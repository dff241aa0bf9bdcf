// Stand-in name: Retrofit's HttpException (a non-2xx response) under the recovered build's name. Plain stand-in.
package app.http.error

import app.http.ApiResponse

class ResponseException(@JvmField val response: ApiResponse) : RuntimeException("HTTP " + response.raw.code())
