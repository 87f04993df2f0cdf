package app.search

/**
 * A search request: [id] of the state it was typed in and the typed [text]. IntentMapper (case 6)
 * builds it from the OnTextChanged intent's text; the search task reads [text] and searches only
 * when it is not blank.
 */
data class SearchQuery(
    val id: String,
    val text: String,
)
