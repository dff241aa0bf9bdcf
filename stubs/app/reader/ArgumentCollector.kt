// Stand-in name: kotlin-reflect's array-argument collector (internal there) under the recovered build's name: it
// collects an annotation's array argument for the visitor it was made for. Plain stand-in.
package app.reader

import app.visitor.ArgumentVisitor
import app.visitor.ArrayVisitor

class ArgumentCollector(@JvmField val visitor: ArgumentVisitor, @JvmField val kind: Int) : ArrayVisitor
