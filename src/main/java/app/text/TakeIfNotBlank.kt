package app.text

/** This text, or null when it is blank (empty or only whitespace). */
fun String.takeIfNotBlank(): String? = takeIf { it.isNotBlank() }
