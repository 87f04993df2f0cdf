/*
 * Handles a tap on an autocomplete phrase by optionally tracking an AUTOCOMPLETE click and then
 * listing results for the phrase as a search term. Unlike the sibling commands, the search source
 * here is optional.
 */
package cz.pridador.base.lib.search.navigation.command

import app.navigation.ListNavigationRouter

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.search.api.model.data.PhraseSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.analytics.AnalyticsTracker

class PhraseCommand(
    private val phraseSuggest: PhraseSuggest,
    private val source: SearchSource?,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsTracker,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // When no source value is available, nothing is tracked. The navigation below runs in
        // every case.
        source?.source?.let { analyticsNavigationRouter.track(CatalogAnalyticsEvent.SearchResultClick(SuggestType.AUTOCOMPLETE, it)) }
        listNavigationRouter.bySearchTerm(phraseSuggest.phrase).execute(executor)
    }
}
