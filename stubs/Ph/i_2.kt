// Stand-in name: the shrunk build's analytics config the ad event log may hold; no member is read. Plain stand-in.
package Ph

class i_2
