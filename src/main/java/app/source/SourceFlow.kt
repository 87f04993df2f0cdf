package app.source

/**
 * The source given to IntentFilterCollector's second constructor; that constructor does not read
 * it, and nothing else in this package uses it, so it has no members.
 */
interface SourceFlow
