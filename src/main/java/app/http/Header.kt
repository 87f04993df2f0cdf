/*
 * Immutable key and value pair for one HTTP header to append.
 */
package app.http

data class Header (
    val key: String,
    val value: String,
)
