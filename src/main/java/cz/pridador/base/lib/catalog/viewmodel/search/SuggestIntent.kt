/*
 * Defines every request the suggest screen can send into the view model's transform. They are
 * grouped as setup, text changes, clicks on each suggestion type, and reload, show-all or toolbar
 * actions.
 */
package cz.pridador.base.lib.catalog.viewmodel.search

import cz.pridador.base.api.catalog.api.model.data.ArticleSuggest
import cz.pridador.base.api.catalog.api.model.data.CategorySuggest
import cz.pridador.base.api.catalog.api.model.data.PhraseSuggest
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import app.mvi.Request

sealed class SuggestIntent : Request {
    /**
     * Because refresh defaults to false, a plain initialization passes only the suggestion
     * parameters.
     */
    data class OnViewInitialized(val suggestParams: SuggestParams, val refresh: Boolean = false) : SuggestIntent()
    data class OnArticleClicked(val articleSuggest: ArticleSuggest) : SuggestIntent()
    data class OnProductClicked(val productSuggest: ProductSuggest) : SuggestIntent()
    data class OnCategoryClicked(val categorySuggest: CategorySuggest) : SuggestIntent()
    data class OnProducerClicked(val producerSuggest: ProducerSuggest) : SuggestIntent()
    data class OnPhraseClicked(val phraseSuggest: PhraseSuggest) : SuggestIntent()
    data class OnSuggestTextChanged(val searchTerm: String) : SuggestIntent()
    object OnReloadClicked : SuggestIntent()
    /**
     * As a data object, this one gets a generated toString that prints its name, unlike the two
     * plain objects next to it.
     */
    data object OnShowAllResult : SuggestIntent()
    object OnToolbarArrowClicked : SuggestIntent()
}
