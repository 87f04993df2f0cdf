/*
 * Handles a tap on a phrase autocomplete suggestion by opening a list for the suggested phrase.
 * Unlike the other search commands, it treats the search source as optional.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.catalog.api.model.data.PhraseSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.utils.navigation.command.SideEffect

import app.navigation9.AnalyticsApiProvider

import tg.ListNavigationRouter

class PhraseCommand internal constructor(
    private val phraseSuggest: PhraseSuggest,
    private val source: SearchSource?,
    private val listNavigationRouter: ListNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // With a null source or a null source value, no click event is sent and the phrase still
        // opens, so analytics is recorded only when the origin is known.
        source?.source?.let {
            analyticsNavigationRouter.trackEvent(
                CatalogAnalyticsEvent.SearchResultClick(SuggestType.AUTOCOMPLETE, it)
            )
        }
        listNavigationRouter.openPhrase(phraseSuggest.phrase).execute(executor)
    }
}
