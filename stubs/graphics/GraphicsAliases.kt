// Stand-in names: other shrunk names for graphics.ColorValue (Color constants) and graphics.GraphicsDefaults (RectangleShape).
package graphics

typealias ColorValues = ColorValue
typealias ShapeDefaults = GraphicsDefaults
