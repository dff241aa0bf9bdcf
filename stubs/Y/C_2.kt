// Stand-in for the shrunk Y.C_2: an SDK-internal exception of a failed file save (message and cause). Plain stand-in.
package Y

class C_2(message: String, cause: Throwable?) : Exception(message, cause)
