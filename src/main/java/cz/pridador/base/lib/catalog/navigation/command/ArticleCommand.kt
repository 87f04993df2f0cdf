/*
 * Handles a tap on an article search suggestion by first sending a search-result click event typed
 * as an article, tagged with the search source, and then opening the article's URL in a web
 * screen. The analytics call comes before navigation, so the event is sent even if opening the
 * page fails.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor

import webnavigation.WebNavigationRouter

import app.navigation9.AnalyticsApiProvider

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.catalog.api.model.data.ArticleSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.navigation.command.SideEffect

class ArticleCommand internal constructor(
    private val articleSuggest: ArticleSuggest,
    private val source: SearchSource,
    private val webNavigationRouter: WebNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        analyticsNavigationRouter.trackEvent(
            CatalogAnalyticsEvent.SearchResultClick(SuggestType.ARTICLE, source.source)
        )
        // Wraps the suggestion's URL in a load request and runs the command returned by openWeb on
        // the same executor this command received.
        webNavigationRouter.openWeb(WebParams(WebParams.WebRequest.Load(articleSuggest.url))).execute(executor)
    }
}
