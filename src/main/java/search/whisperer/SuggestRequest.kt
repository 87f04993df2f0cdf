/*
 * Whisperer query asking for suggestions that match the given search term.
 */
package search.whisperer

internal data class SuggestRequest(
    val term: String
) : WhispererQuery {
    override fun toString(): String = "Suggest(term=$term)"
}
