// Stand-in for the shrunk base class ag.a that SendTask extends (library not identified); it has no called members.
package ag

abstract class a<T>
