// Stand-in name: a shrunk camera type the tagged dispatcher's list constructor takes; plain stand-in.
package Z

class m_2
