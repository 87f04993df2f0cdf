/*
 * State value that holds a search term string.
 */
package app.navigation.effects

internal data class Search(val term: String) : OrderListState
