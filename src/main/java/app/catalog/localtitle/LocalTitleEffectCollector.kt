/*
 * A single FlowCollector whose emit takes the branch picked by the index fixed at construction, so
 * one instance always handles input the same way. Indexes 0 through 19 expect an (intent, state)
 * Pair and pass the whole pair to effects only when its intent is one specific LocalTitleIntent
 * subtype. Indexes 20 through 28, and every other index, convert the input without any type test
 * and emit the result. Because those branches cast directly, each instance must only receive input
 * already shaped and filtered for its index.
 */
package app.catalog.localtitle

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that, depending on [index], either forwards (intent, state) pairs whose intent has a given type,
 * or maps the incoming value to an action, pair or analytics event and passes it to [effects].
 */
class LocalTitleEffectCollector(
   val effects: FlowCollector<Any?>,
   val index: Int
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {

      // Any index outside 0 to 28, including a negative one, falls through to the else branch at
      // the end.
      when (index) {
         0 -> {
            // The Pair cast runs before the type test, so a non-Pair value throws even here; a
            // pair whose intent has another type is dropped and nothing is emitted.
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnNewsPreviewClicked) {
               effects.emit(value)
            }
         }
         1 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized) {
               effects.emit(value)
            }
         }
         2 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnNewsPreviewShow) {
               effects.emit(value)
            }
         }
         3 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnCategoryGuideShow) {
               effects.emit(value)
            }
         }
         4 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnIncreaseProductAmountClicked) {
               effects.emit(value)
            }
         }
         5 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnDecreaseProductAmountClicked) {
               effects.emit(value)
            }
         }
         6 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnBreadcrumbClicked) {
               effects.emit(value)
            }
         }
         7 -> {
            // Index 7 applies the same breadcrumb test as index 6, so the two behave identically.
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnBreadcrumbClicked) {
               effects.emit(value)
            }
         }
         8 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnShareClicked) {
               effects.emit(value)
            }
         }
         9 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnBackClicked) {
               effects.emit(value)
            }
         }
         10 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnVisionClicked) {
               effects.emit(value)
            }
         }
         11 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnRefreshClicked) {
               effects.emit(value)
            }
         }
         12 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnInboxClicked) {
               effects.emit(value)
            }
         }
         13 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnSearchClicked) {
               effects.emit(value)
            }
         }
         14 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnMenuMovedVisualHintClosed) {
               effects.emit(value)
            }
         }
         15 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnFeedbackClicked) {
               effects.emit(value)
            }
         }
         16 -> {
            // Indexes 16 to 19 repeat the view-initialized filter of index 1 and differ from it
            // only by number.
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized) {
               effects.emit(value)
            }
         }
         17 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized) {
               effects.emit(value)
            }
         }
         18 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized) {
               effects.emit(value)
            }
         }
         19 -> {
            if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized) {
               effects.emit(value)
            }
         }
         20 -> {
            // No type test guards this cast, so a pair whose first element is not an
            // OnCategoryClicked makes emit throw a ClassCastException; the state half of the pair
            // is ignored.
            val self: AppAction = ((value as Pair<*, *>).first as LocalTitleIntent.OnCategoryClicked).categoryItem.self
            effects.emit(self)
         }
         21 -> {
            val appAction: AppAction = ((value as Pair<*, *>).first as LocalTitleIntent.OnArticleLinkClicked).articleLink.appAction
            effects.emit(appAction)
         }
         22 -> {
            val action: AppAction = ((value as Pair<*, *>).first as LocalTitleIntent.OnActionClicked).action
            effects.emit(action)
         }
         23 -> {
            // Index 0 forwards the same intent type unchanged, while this branch emits only its
            // news action.
            val newsAction: AppAction = ((value as Pair<*, *>).first as LocalTitleIntent.OnNewsPreviewClicked).newsItem.newsAction
            effects.emit(newsAction)
         }
         24 -> {
            // Emits the intent on its own and drops the state that came paired with it.
            effects.emit((value as Pair<*, *>).first)
         }
         25 -> {
            // Unlike every other branch, value is cast straight to the intent, so this instance
            // must be fed bare intents rather than (intent, state) pairs.
            val appAction: AppAction = (value as LocalTitleIntent.OnCategoryGuideItemClicked).appAction
            effects.emit(appAction)
         }
         26 -> {
            val event: Pair<*, *> = value as Pair<*, *>
            val appAction: AppAction = (event.first as LocalTitleIntent.OnProductClicked).product.self
            // The cast targets a nullable type, so a null contextData passes through and the
            // emitted pair is (action, null); a non-null value of any other type throws.
            val contextData: ProductSourceActionContextData? = (event.first as LocalTitleIntent.OnProductClicked).contextData as ProductSourceActionContextData?
            effects.emit(Pair(appAction, contextData))
         }
         27 -> {
            val event: Pair<*, *> = value as Pair<*, *>
            // The pair's second element must be a LocalTitleViewState; isHomepage true yields
            // BannerClick, false yields BannerLocalClick, and both carry the banner's campaign.
            val analyticsEvent: CatalogAnalyticsEvent = if ((event.second as LocalTitleViewState).isHomepage) CatalogAnalyticsEvent.BannerClick((event.first as LocalTitleIntent.OnHeroBannerClicked).banner.campaign) else CatalogAnalyticsEvent.BannerLocalClick((event.first as LocalTitleIntent.OnHeroBannerClicked).banner.campaign)
            effects.emit(analyticsEvent)
         }
         28 -> {
            val event: Pair<*, *> = value as Pair<*, *>
            // Builds the click analytics event from the news item's title, the third branch to
            // handle OnNewsPreviewClicked after indexes 0 and 23.
            val newsAnalyticsEvent = NewsAnalyticsEvent.ClickNewsPreview((event.first as LocalTitleIntent.OnNewsPreviewClicked).newsItem.title)
            effects.emit(newsAnalyticsEvent)
         }
         else -> {
            val event: Pair<*, *> = value as Pair<*, *>
            // Reached for index 29 and any other unmatched index; it reports a view event using
            // the title of the shown news preview.
            val newsAnalyticsEvent = NewsAnalyticsEvent.ViewNewsPreview((event.first as LocalTitleIntent.OnNewsPreviewShow).newsItem.title)
            effects.emit(newsAnalyticsEvent)
         }
      }
   }
}
