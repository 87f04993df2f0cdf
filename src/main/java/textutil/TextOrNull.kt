package textutil

/**
 * The text itself, or null when it is missing or blank, so callers can fall back with `?:`.
 */
fun textOrNull(text: String?): String? = if (text.isNullOrBlank()) null else text
