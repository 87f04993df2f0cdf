/*
 * Holds a single header as a name and value pair.
 */
package net.fenroto

class Header(
    val headerName: String,
    val headerValue: String
)
