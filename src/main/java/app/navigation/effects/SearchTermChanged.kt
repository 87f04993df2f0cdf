/*
 * Effect carrying a new search term string.
 */
package app.navigation.effects

internal data class SearchTermChanged(val term: String) : OrderListEffect
