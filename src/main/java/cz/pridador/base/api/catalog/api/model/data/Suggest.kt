package cz.pridador.base.api.catalog.api.model.data

import app.resource.LocalizedText as H_2

/**
 * Every field has a default, so Suggest() is an empty result.
 */
data class Suggest(
    val phrases: List<PhraseSuggest> = emptyList(),
    val categoriesHeaderText: H_2? = null,
    val categories: List<CategorySuggest> = emptyList(),
    val productsHeaderText: H_2? = null,
    val products: List<ProductSuggest> = emptyList(),
    val producersHeaderText: H_2? = null,
    val producers: List<ProducerSuggest> = emptyList(),
    val articlesHeaderText: H_2? = null,
    val articles: List<ArticleSuggest> = emptyList(),
    val footer: FooterSuggest? = null,
    val searchVariant: String? = null,
) {
    /**
     * Only the five lists count; a Suggest with just a footer, headers or searchVariant is still
     * empty.
     */
    val isEmpty: Boolean
        get() = phrases.isEmpty() && categories.isEmpty() && products.isEmpty() && producers.isEmpty() && articles.isEmpty()
}
