// Stand-in for kotlinx-datetime's format parser (kotlinx.datetime.internal.format.parser: Copyable, ParserStructure,
// ParserOperation, ParseError, ParseException and Parser's private ParserState). They are internal to the library
// (ParseResult a value class, ParseException built from the error list), so the merged copy of Parser.match that
// ApkSignatureVerifier holds runs on these plain forms of them.
package parser

/** A parse output that each alternative copies before filling it. */
interface Copyable<Self> {
    fun copy(): Self
}

/** One parse step: the input position after what it consumed (an Int), or a [ParseError]. */
fun interface ParserOperation<in Output> {
    fun consume(storage: Output, input: CharSequence, startIndex: Int): Any
}

/** Steps run in order, then one of [followedBy] (none: the input must end there). */
class ParserStructure<in Output>(
    val operations: List<ParserOperation<Output>>,
    val followedBy: List<ParserStructure<Output>>,
)

class ParserState<Output>(val output: Output, val parserStructure: ParserStructure<Output>, val inputPosition: Int)

class ParseError(val position: Int, val message: () -> String)

class ParseException(message: String) : IllegalArgumentException(message)
