// Stand-in: a map overlay's marker, under the shrunk build's name. Plain stand-in.
package markers

class MarkerPoint
