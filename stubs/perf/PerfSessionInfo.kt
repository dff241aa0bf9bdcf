// Stand-in name: Firebase Performance's session info under the recovered build's name; plain stand-in.
package perf

class PerfSessionInfo
