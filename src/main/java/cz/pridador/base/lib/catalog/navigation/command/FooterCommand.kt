/*
 * Starts a search for a fixed term and records it in analytics. On execution it first sends a
 * SearchResultClick event typed SEARCH with the source string from SearchSource. It then hands
 * navigation to the list router. The analytics call always comes before the search.
 */
package cz.pridador.base.lib.catalog.navigation.command

import app.navigation9.AnalyticsApiProvider
import execution.CommandExecutor
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect
import app.navigation.ListNavigationRouter

class FooterCommand(
    private val searchTerm: String,
    private val searchSource: SearchSource,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        analyticsNavigationRouter.trackEvent(
            CatalogAnalyticsEvent.SearchResultClick(
                SuggestType.SEARCH,
                searchSource.source
            )
        )
        // The router builds its own command for the term, and this command runs it with the same
        // executor, so that command does the actual navigation.
        listNavigationRouter.bySearchTerm(searchTerm).execute(executor)
    }
}
