// Stand-in: Compose text's style under the shrunk build's name. Plain stand-in.
package styles

class TextStyle
