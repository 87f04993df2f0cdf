/*
 * Holds one serializable search-suggest response: separate lists of phrase, category, product
 * (under commodities), producer and article suggestions, plus an optional variant string.
 */
package cz.pridador.base.lib.search.model.response

import cz.pridador.base.api.search.api.model.response.ArticleSuggest
import cz.pridador.base.api.search.api.model.response.CategorySuggest
import cz.pridador.base.api.search.api.model.response.PhraseSuggest
import cz.pridador.base.api.search.api.model.response.ProducerSuggest
import cz.pridador.base.api.search.api.model.response.ProductSuggest
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every field, including searchVariant,
 * must be present in the input. Only searchVariant may be null.
 */
@Serializable
data class Suggest(
    val suggestions: List<PhraseSuggest>,
    val categories: List<CategorySuggest>,
    val commodities: List<ProductSuggest>,
    val producers: List<ProducerSuggest>,
    val articles: List<ArticleSuggest>,
    val searchVariant: String?,
)
