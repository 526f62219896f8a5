// g5.j_2 stands for kotlin.text's MatcherMatchResult, a MatchResult; `a` its matcher's bounds (start, end).
package g5

typealias j_2 = MatchResult

class MatchBounds(private val match: MatchResult) {
    fun start(): Int = match.range.first
    fun end(): Int = match.range.last + 1
}

val MatchResult.a: MatchBounds get() = MatchBounds(this)
