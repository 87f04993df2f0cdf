/*
 * Serializable search input that holds a required source and an optional prefilled term, which
 * defaults to null.
 */
package cz.pridador.base.api.search.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchParams(
    val searchSource: SearchSource,
    val defaultSearchTerm: String? = null,
) {
    companion object {
        const val TAG = "searchParams"
    }
}
