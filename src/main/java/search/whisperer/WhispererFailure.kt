package search.whisperer

/**
 * A whisperer request that brought no suggestions; it carries no details, so the search view
 * model only resets its suggestion state for it.
 */
internal data object WhispererFailure : WhispererResult {
    override fun toString(): String = "Failure"
}
