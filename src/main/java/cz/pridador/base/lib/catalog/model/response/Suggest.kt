/*
 * Internal serializable container for one suggestion result, grouping phrase, category, product,
 * producer and article suggestions, plus an optional search variant.
 */
package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.api.catalog.api.model.response.ArticleSuggest
import cz.pridador.base.api.catalog.api.model.response.CategorySuggest
import cz.pridador.base.api.catalog.api.model.response.PhraseSuggest
import cz.pridador.base.api.catalog.api.model.response.ProducerSuggest
import cz.pridador.base.api.catalog.api.model.response.ProductSuggest
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default kotlinx.serialization settings every key must be
 * present when decoding; only searchVariant may be null.
 */
@Serializable
internal data class Suggest(
    val suggestions: List<PhraseSuggest>,
    val categories: List<CategorySuggest>,
    val commodities: List<ProductSuggest>,
    val producers: List<ProducerSuggest>,
    val articles: List<ArticleSuggest>,
    val searchVariant: String?,
)
