// Stand-in names: kotlin.text's MatchResult members under the shrunk names: a() its whole match (group 0), a a
// group's value.
package textnames

fun MatchResult.a(): MatchGroup = groups[0]!!

val MatchGroup.a: String get() = value
