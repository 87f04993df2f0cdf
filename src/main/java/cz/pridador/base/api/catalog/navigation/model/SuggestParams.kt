/*
 * Carries the serializable settings for the suggest screen: a required search source, an optional
 * starting term, and a variant that defaults to Baseline.
 */
package cz.pridador.base.api.catalog.navigation.model

import cz.pridador.base.api.search.navigation.model.SearchSource
import kotlinx.serialization.Serializable

@Serializable
data class SuggestParams(
    val searchSource: SearchSource,
    val defaultSearchTerm: String? = null,
    val variant: SuggestVariant = SuggestVariant.Baseline,
) {
    companion object {
        const val TAG = "searchParams"
    }
}
