/*
 * Holds one serializable suggestion response, grouping matches into phrase, category, product,
 * producer and article lists.
 */
package cz.pridador.base.search.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class Suggest(
    val suggestions: List<PhraseSuggest>,
    val categories: List<CategorySuggest>,
    val commodities: List<ProductSuggest>,
    val producers: List<ProducerSuggest>,
    val articles: List<ArticleSuggest>,
)
