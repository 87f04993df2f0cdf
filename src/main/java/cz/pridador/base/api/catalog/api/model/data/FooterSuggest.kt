/*
 * Holds the search term that Suggest can carry as its optional footer.
 */
package cz.pridador.base.api.catalog.api.model.data

data class FooterSuggest(
    val searchTerm: String
)
