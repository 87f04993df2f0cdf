/*
 * Holds one URL found in a text, with its start offset (inclusive) and end offset (exclusive).
 */
package app.navigation.compose

public data class LinkInfo(
    val url: String,
    val start: Int,
    val end: Int
)
