/*
 * SearchResult variant carrying a search term string; toString prints SearchTerm(...).
 */
package app.buyback4

data class SearchTermInput(val searchTerm: String) : SearchResult() {
    override fun toString(): String = "SearchTerm(searchTerm=$searchTerm)"
}
