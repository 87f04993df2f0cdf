/*
 * Handles a tap on a producer search suggestion by sending a search-result click event typed as a
 * vendor and tagged with the search source. It then opens the producer's list through its meta
 * data, in the same order as the category command.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.navigation9.AnalyticsApiProvider

import tg.ListNavigationRouter

class ProducerCommand internal constructor(
    private val producerSuggest: ProducerSuggest,
    private val searchSource: SearchSource,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        analyticsNavigationRouter.trackEvent(
            CatalogAnalyticsEvent.SearchResultClick(SuggestType.VENDOR, searchSource.source)
        )
        // Navigation runs on the executor this command received, after the event has been tracked.
        listNavigationRouter.openMeta(producerSuggest.meta).execute(executor)
    }
}
