// Stand-in name: a shrunk dependency type (first part of Sa.l_2); plain stand-in.
package nd

class i_2
