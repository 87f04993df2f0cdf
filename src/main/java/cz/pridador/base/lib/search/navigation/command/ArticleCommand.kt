/*
 * Handles a tap on an article search suggestion by first recording a search-result click tagged
 * ARTICLE with the search source, then opening the article's URL through the web router. The
 * router's result is executed on the same executor that this side effect receives, so the
 * navigation runs through the caller's executor.
 */
package cz.pridador.base.lib.search.navigation.command

import execution.CommandExecutor

import webnavigation.WebNavigationRouter

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.search.api.model.data.ArticleSuggest
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.navigation.command.SideEffect

import app.analytics.AnalyticsTracker

class ArticleCommand(
    private val articleSuggest: ArticleSuggest,
    private val source: SearchSource,
    private val webNavigationRouter: WebNavigationRouter,
    private val analyticsNavigationRouter: AnalyticsTracker,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The analytics call is made before routing, so the click event is sent even if the
        // navigation that follows fails.
        analyticsNavigationRouter.track(CatalogAnalyticsEvent.SearchResultClick(SuggestType.ARTICLE, source.source))
        // The suggestion URL is wrapped in a Load web request.
        webNavigationRouter.route(WebParams(WebParams.WebRequest.Load(articleSuggest.url))).execute(executor)
    }
}
