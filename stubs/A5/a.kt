// Stand-in for the shrunk A5.a where it wraps an unsuccessful Retrofit response: Retrofit's HttpException.
package A5

import retrofit2.HttpException

class a(response: Ek.P_2<*>) : HttpException(response.response)
