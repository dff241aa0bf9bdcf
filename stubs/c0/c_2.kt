// Stand-in name: the shrunk build's camera executor type: a java.util.concurrent.Executor.
package c0

typealias c_2 = java.util.concurrent.Executor
