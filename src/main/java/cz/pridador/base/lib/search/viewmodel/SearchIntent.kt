/*
 * Lists every user action the search screen's view model can receive: start-up with its search
 * parameters, typed text, reload and toolbar-arrow taps, and a tap on each kind of suggestion.
 * Each suggestion intent carries its own suggestion type, so the handler gets the exact item that
 * was tapped.
 */
package cz.pridador.base.lib.search.viewmodel

import mvi.UiIntent

import cz.pridador.base.api.search.api.model.data.ArticleSuggest
import cz.pridador.base.api.search.api.model.data.CategorySuggest
import cz.pridador.base.api.search.api.model.data.FooterSuggest
import cz.pridador.base.api.search.api.model.data.PhraseSuggest
import cz.pridador.base.api.search.api.model.data.ProducerSuggest
import cz.pridador.base.api.search.api.model.data.ProductSuggest
import cz.pridador.base.api.search.navigation.model.SearchParams

/**
 * Sealed, so a when over these intents can be exhaustive with no else branch, and a new intent
 * must be handled everywhere such a when is used.
 */
internal sealed class SearchIntent : UiIntent {

    /**
     * Intents with no payload are objects, so every click reuses one instance and compares equal
     * to it.
     */
    object OnReloadClicked : SearchIntent()

    object OnToolbarArrowClicked : SearchIntent()

    data class OnViewInitialized(val searchParams: SearchParams) : SearchIntent()

    data class OnSuggestTextChanged(val searchTerm: String) : SearchIntent()

    data class OnProductClicked(val productSuggest: ProductSuggest) : SearchIntent()

    data class OnPhraseClicked(val phraseSuggest: PhraseSuggest) : SearchIntent()

    data class OnArticleClicked(val articleSuggest: ArticleSuggest) : SearchIntent()

    data class OnProducerClicked(val producerSuggest: ProducerSuggest) : SearchIntent()

    data class OnCategoryClicked(val categorySuggest: CategorySuggest) : SearchIntent()

    /**
     * Comes from the footer suggestion rather than from a specific item, and carries that footer's
     * data.
     */
    data class OnShowAllResult(val footerSuggest: FooterSuggest) : SearchIntent()

}
