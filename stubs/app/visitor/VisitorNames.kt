// Stand-in names: kotlin-reflect's binary-class annotation argument visitors (internal there) under the recovered
// build's names. Plain stand-ins.
package app.visitor

import app.constant.LiteralValue
import app.naming.ClassRef
import app.naming.Identifier

interface ArgumentVisitor {
    fun onTransactionStart(e: Identifier, f: LiteralValue)
    fun onItemReceived(e: Identifier, o: Any?)
    fun onClosed()
    fun createNullHandler(b: ClassRef, e: Identifier): ArgumentVisitor?
    fun findHandler(e: Identifier): ArrayVisitor?
    fun onMessageSent(e: Identifier, b: ClassRef, e1: Identifier)
}

interface ArrayVisitor
