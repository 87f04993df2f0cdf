/*
 * Groups search suggestions into lists of phrases, categories, products, producers and articles,
 * each list after phrases with an optional localized header, plus an optional footer and search
 * variant; every field defaults to empty or null.
 */
package cz.pridador.base.api.catalog.api.model.data

import app.resource.LocalizedText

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
    val searchVariant: String? = null,
) {
    /**
     * Only the five lists count, so a suggest with a footer or headers but no items is still
     * empty.
     */
    val isEmpty: Boolean
        get() = phrases.isEmpty() && categories.isEmpty() && products.isEmpty() && producers.isEmpty() && articles.isEmpty()
}
