package search.whisperer

/**
 * Outcome of one whisperer (search suggestion) request: [WhispererSuccess] with the whisperer, or
 * WhispererFailure.
 */
sealed interface WhispererResult
