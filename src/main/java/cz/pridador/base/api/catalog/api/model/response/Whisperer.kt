/*
 * Holds suggestion lists of several kinds plus one action for all results, decoded by
 * kotlinx.serialization.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only userPhrases may be absent, decoding as an empty list; any other missing key fails decoding.
 */
@Serializable
class Whisperer(
    @Suppress("unused") val articles: List<ArticleSuggest>,
    @Suppress("unused") val categories: List<CategorySuggest>,
    @Suppress("unused") val commodities: List<ProductSuggest>,
    @Suppress("unused") val phrases: List<PhraseSuggest>,
    @Suppress("unused") val producers: List<ProducerSuggest>,
    @Suppress("unused") val userPhrases: List<PhraseSuggest> = emptyList(),
    @Suppress("unused") val allResultsAction: AppAction,
)
