/*
 * Serializable parameters for a suggest search: only searchSource is required, defaultSearchTerm
 * defaults to null and variant to Baseline.
 */
package cz.pridador.base.api.search.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestParams(
    val searchSource: SearchSource,
    val defaultSearchTerm: String? = null,
    val variant: SuggestVariant = SuggestVariant.Baseline,
){

    companion object{
        const val TAG = "searchParams"
    }
}
