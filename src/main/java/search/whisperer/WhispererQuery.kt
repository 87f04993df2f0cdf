package search.whisperer

/**
 * What the whisperer asks the server for: suggestions for a term ([SuggestRequest]) or, with
 * no term, the default content ([WhispererEmpty]).
 */
sealed interface WhispererQuery

/**
 * Asks for the whisperer's content shown before anything is typed.
 */
internal data object WhispererEmpty : WhispererQuery

/**
 * A missing or blank term asks for the default content; any other term asks for suggestions.
 */
fun String?.toWhispererQuery(): WhispererQuery =
    if (isNullOrBlank()) WhispererEmpty else SuggestRequest(this)
