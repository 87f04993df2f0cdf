/*
 * Serializable response model grouping one list of product suggestions with two lists of phrase
 * suggestions.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

/**
 * lastUserPhrases has an empty-list default, so input without that field still decodes.
 */
@Serializable
class EmptyWhisperer(
    val lastVisitedCommodities: List<ProductSuggest>,
    val mostSearchedPhrases: List<PhraseSuggest>,
    val lastUserPhrases: List<PhraseSuggest> = emptyList(),
)
