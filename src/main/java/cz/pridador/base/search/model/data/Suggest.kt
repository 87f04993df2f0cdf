/*
 * Holds one search-suggestion result as separate sections: plain phrases, then categories,
 * products, producers and articles, each with an optional localized header text, plus an optional
 * footer. Every property has a default, so Suggest() is an empty result and callers can fill only
 * the sections they have by named arguments.
 */
package cz.pridador.base.search.model.data

import app.resource.LocalizedText
import cz.pridador.base.api.search.api.model.data.ArticleSuggest
import cz.pridador.base.api.search.api.model.data.CategorySuggest
import cz.pridador.base.api.search.api.model.data.FooterSuggest
import cz.pridador.base.api.search.api.model.data.PhraseSuggest
import cz.pridador.base.api.search.api.model.data.ProducerSuggest
import cz.pridador.base.api.search.api.model.data.ProductSuggest

/**
 * A header may be null while its list is filled, or set while the list is empty; nothing ties the
 * two together.
 */
data class Suggest(
    val phrases: List<PhraseSuggest> = emptyList(),
    val categoriesHeaderText: LocalizedText? = null,
    val categories: List<CategorySuggest> = emptyList(),
    val productsHeaderText: LocalizedText? = null,
    val products: List<ProductSuggest> = emptyList(),
    val producersHeaderText: LocalizedText? = null,
    val producers: List<ProducerSuggest> = emptyList(),
    val articlesHeaderText: LocalizedText? = null,
    val articles: List<ArticleSuggest> = emptyList(),
    val footer: FooterSuggest? = null,
)
