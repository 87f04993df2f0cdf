package app.vision

/**
 * The state half of the pairs that IntentFilterCollector's mode 14 filters: while [hidden] is true
 * the pair is dropped, otherwise it is passed on whole.
 */
interface ImageItem {
    val hidden: Boolean
}
