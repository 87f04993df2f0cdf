/*
 * Records a search-click analytics event whose source depends on the view model's current screen
 * state.
 */
package cz.pridador.base.lib.catalog.viewmodel.catalog

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState

internal class SearchClickAnalytics(
    private val viewModel: CatalogViewModel,
) {
    /**
     * Homepage maps to the home-screen source and CategoryDirectory to the catalog source. Any
     * other state tracks nothing: the else branch keeps the when exhaustive and returns Unit.
     */
    operator fun invoke(): Unit =
        when (viewModel.screenState) {
            CatalogScreenState.Homepage ->
                viewModel
                    .analytics
                    .trackEvent(CatalogAnalyticsEvent.ClickSearch(searchSource = CatalogAnalyticsEvent.SearchSource.HOME_SCREEN))
            CatalogScreenState.CategoryDirectory ->
                viewModel
                    .analytics
                    .trackEvent(CatalogAnalyticsEvent.ClickSearch(searchSource = CatalogAnalyticsEvent.SearchSource.CATALOG))
            else -> {}
        }
}
