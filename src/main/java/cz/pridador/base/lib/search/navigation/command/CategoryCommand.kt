/*
 * Handles a tap on a category suggestion by logging a search-result click of type CATEGORY with
 * the source string, then asking the list router for a listing built from the suggestion's meta.
 * The router's result is run on the executor passed into consumeExecute.
 */
package cz.pridador.base.lib.search.navigation.command

import app.navigation.ListNavigationRouter

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.search.api.model.data.CategorySuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.analytics.AnalyticsTracker

class CategoryCommand(
    private val categorySuggest: CategorySuggest,
    private val searchSource: SearchSource,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsTracker,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        analyticsNavigationRouter.track(CatalogAnalyticsEvent.SearchResultClick(SuggestType.CATEGORY, searchSource.source))
        // Navigation works the same way as in ProducerCommand, by meta. Only the analytics type
        // differs between the two commands.
        listNavigationRouter.byMeta(categorySuggest.meta).execute(executor)
    }
}
