/*
 * Carries only the search term for a footer entry and implements no suggest item.
 */
package cz.pridador.base.api.search.api.model.data

public data class FooterSuggest(
    val searchTerm: String
)
