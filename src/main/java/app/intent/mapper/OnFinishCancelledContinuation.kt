package app.intent.mapper

/**
 * The state half of the (intent, state) pair that IntentMapper's case 6 reads: only its [id] is
 * used, as the id of the SearchQuery built with the intent's text.
 */
interface OnFinishCancelledContinuation {
    val id: String
}
