/*
 * Lists the events that the search suggest view model receives, from screen start and typing to
 * clicks on each kind of suggestion. Because the class is sealed, a when over SuggestIntent can be
 * exhaustive. Intents that carry no data are objects, while the rest are data classes holding the
 * tapped model.
 */
package cz.pridador.base.lib.search.viewmodel

import mvi.MviIntent

import cz.pridador.base.api.search.api.model.data.ArticleSuggest
import cz.pridador.base.api.search.api.model.data.CategorySuggest
import cz.pridador.base.api.search.api.model.data.FooterSuggest
import cz.pridador.base.api.search.api.model.data.PhraseSuggest
import cz.pridador.base.api.search.api.model.data.ProducerSuggest
import cz.pridador.base.api.search.api.model.data.ProductSuggest
import cz.pridador.base.api.search.navigation.model.SuggestParams
import cz.pridador.base.utils.action.model.data.AppAction

sealed class SuggestIntent : MviIntent {
    /**
     * Carries the same SuggestParams type that SuggestCommand uses to open the screen.
     */
    data class OnViewInitialized(val suggestParams: SuggestParams) : SuggestIntent()

    data class OnActionClicked(
        val action: AppAction,
    ) : SuggestIntent()

    object OnToolbarArrowClicked : SuggestIntent()

    /**
     * Holds the current text as typed. No trimming or length check happens here.
     */
    data class OnSuggestTextChanged(
        val searchTerm: String,
    ) : SuggestIntent()

    /**
     * The phrase becomes the search term in PhraseCommand.
     */
    data class OnPhraseClicked(
        val phraseSuggest: PhraseSuggest,
    ) : SuggestIntent()

    data class OnProductClicked(
        val productSuggest: ProductSuggest,
    ) : SuggestIntent()

    data class OnCategoryClicked(
        val categorySuggest: CategorySuggest,
    ) : SuggestIntent()

    data class OnProducerClicked(
        val producerSuggest: ProducerSuggest,
    ) : SuggestIntent()

    data class OnArticleClicked(
        val articleSuggest: ArticleSuggest,
    ) : SuggestIntent()

    object OnReloadClicked : SuggestIntent()

    /**
     * The footer "show all" tap. Its FooterSuggest supplies the search term that FooterCommand
     * lists.
     */
    data class OnShowAllResult(
        val footerSuggest: FooterSuggest,
    ) : SuggestIntent()
}
