// Stand-in names: the shrunk build's names for constraintlayout-core's JSON parser (androidx.constraintlayout.core.parser:
// CLArray, CLContainer, CLNumber, CLObject, CLString) and its readers, handed on to the real parser.
package parser

import androidx.constraintlayout.core.parser.CLArray
import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.parser.CLString

typealias ParsedArray = CLArray
typealias ParsedContainer = CLContainer
typealias ParsedNumber = CLNumber
typealias ParsedObject = CLObject
typealias ParsedString = CLString

/** The container's elements (its size() entries, in order). */
val CLContainer.elements: List<CLElement> get() = List(size()) { get(it) }

fun CLContainer.optElementAt(index: Int): CLElement? = getOrNull(index)
fun CLContainer.elementAt(index: Int): CLElement = get(index)
fun CLContainer.stringAt(index: Int): String = getString(index)
fun CLContainer.keyNames(): List<String> = names()
fun CLContainer.element(name: String): CLElement = get(name)
fun CLContainer.optElement(name: String): CLElement? = getOrNull(name)
fun CLContainer.optStringValue(name: String): String? = getStringOrNull(name)
fun CLContainer.floatValue(name: String): Float = getFloat(name)
fun CLContainer.stringValue(name: String): String = getString(name)
fun CLElement.asFloat(): Float = float
fun CLElement.asInt(): Int = int

/** CLElement.getStrClass (protected there): the element's class name without its package. */
fun CLElement.typeName(): String = javaClass.name.substringAfterLast('.')
