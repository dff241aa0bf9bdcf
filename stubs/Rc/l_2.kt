// Stand-in name: the shrunk ads SDK's RemoteCreator exception (a failed dynamite load or remote creation); plain stand-in.
package Rc

class l_2(cause: Throwable?) : Exception(cause)
