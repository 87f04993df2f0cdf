package app.cache

/** This text, or null when it is null or empty. */
fun String?.toNonEmptyOrNull(): String? = if (isNullOrEmpty()) null else this
