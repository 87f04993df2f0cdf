/*
 * Handles the footer suggestion by tracking a search-result click and then opening a product list
 * for the footer's search term. The list navigation is executed on the executor given to
 * consumeExecute.
 */
package cz.pridador.base.lib.search.navigation.command

import app.navigation.ListNavigationRouter

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.search.api.model.data.FooterSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.analytics.AnalyticsTracker

class FooterCommand(
    private val footerSuggest: FooterSuggest,
    private val searchSource: SearchSource,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsTracker,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Footer clicks are reported with the SEARCH type, not a footer-specific type. This keeps
        // them apart from autocomplete phrase clicks.
        analyticsNavigationRouter.track(CatalogAnalyticsEvent.SearchResultClick(SuggestType.SEARCH, searchSource.source))
        // This is the same search-term navigation as in PhraseCommand, but the term comes from the
        // footer suggestion.
        listNavigationRouter.bySearchTerm(footerSuggest.searchTerm).execute(executor)
    }
}
