/*
 * Handles a tap on a category search suggestion by sending a search-result click event typed as a
 * category, tagged with the search source, and then opening the category's list through its meta
 * data. Tracking always runs first.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.catalog.api.model.data.CategorySuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.navigation9.AnalyticsApiProvider

import tg.ListNavigationRouter

class CategoryCommand internal constructor(
    private val categorySuggest: CategorySuggest,
    private val searchSource: SearchSource,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        analyticsNavigationRouter.trackEvent(
            CatalogAnalyticsEvent.SearchResultClick(SuggestType.CATEGORY, searchSource.source)
        )
        // The suggestion's meta value is passed to the list router unchanged, and the command it
        // returns runs on the executor this command was given.
        listNavigationRouter.openMeta(categorySuggest.meta).execute(executor)
    }
}
