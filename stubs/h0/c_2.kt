// Stand-in name: a shrunk dependency type (second part of Sa.l_2); plain stand-in.
package h0

class c_2
