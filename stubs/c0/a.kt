// Stand-in name: the shrunk build's executor type that SerialExecutor's first form hands tasks to (an Executor).
package c0

interface a : java.util.concurrent.Executor
