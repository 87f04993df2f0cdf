/*
 * Handles a tap on a producer suggestion by logging a VENDOR search-result click with the source,
 * then navigating to a list built from the producer's meta on the given executor.
 */
package cz.pridador.base.lib.search.navigation.command

import app.navigation.ListNavigationRouter

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.search.api.model.data.ProducerSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.analytics.AnalyticsTracker

class ProducerCommand(
    private val producerSuggest: ProducerSuggest,
    private val searchSource: SearchSource,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsTracker,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The VENDOR analytics type is paired with the Producer suggestion model.
        analyticsNavigationRouter.track(CatalogAnalyticsEvent.SearchResultClick(SuggestType.VENDOR, searchSource.source))
        listNavigationRouter.byMeta(producerSuggest.meta).execute(executor)
    }
}
