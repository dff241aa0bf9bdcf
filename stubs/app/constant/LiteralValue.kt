// Stand-in name: kotlin-reflect's class-literal value (internal there) under the recovered build's name. Plain stand-in.
package app.constant

class LiteralValue(@JvmField val value: Any?)
