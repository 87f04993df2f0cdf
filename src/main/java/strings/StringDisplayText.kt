package strings

/**
 * The text as shown, or null when there is nothing to show: a null or empty string gives null, so
 * a joined text of only null parts reads as absent (see Price.primaryPriceFullText).
 */
fun String?.toDisplayText(): String? = this?.takeIf { it.isNotEmpty() }
