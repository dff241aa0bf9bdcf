// Stand-in name: a shrunk object made from two dependencies (nd.i_2, h0.c_2); plain stand-in.
package Sa

class l_2(@JvmField val first: nd.i_2, @JvmField val second: h0.c_2)
