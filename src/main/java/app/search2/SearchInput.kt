/*
 * Bundles the text to search for with a result limit.
 */
package app.search2

data class Input(
    @JvmField val searchText: String,
    @JvmField val limit: Int,
)
