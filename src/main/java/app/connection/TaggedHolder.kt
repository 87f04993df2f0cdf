package app.connection

/**
 * A value with the tag that says what it is for (e.g. 16 for a crash-report key writer, 13 for a
 * request protocol); readers take [value] and cast it to what the tag promises.
 */
class TaggedHolder(val tag: Int, val value: Any?)
