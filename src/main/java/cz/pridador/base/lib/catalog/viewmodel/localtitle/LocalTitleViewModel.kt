package cz.pridador.base.lib.catalog.viewmodel.localtitle

import app.catalog.localtitle.LocalTitleViewState
import app.mvi.BaseViewModel
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.utils.navigation.model.data.Meta

/**
 * View model of the local title screen (the homepage and the category landing pages): it takes
 * [LocalTitleIntent]s and holds a [LocalTitleViewState], on the same base as the catalog's other
 * view models. Its intent handling is in the compiled lambdas beside it and in
 * app.catalog.localtitle; the streams that connect them, its first state and its other
 * dependencies are not shown in the tree, so this class declares only what its callers read.
 */
abstract class LocalTitleViewModel(
    // The page opened when the screen starts without a meta of its own (read as intent.meta ?:
    // defaultPath); Koin gives it the Meta qualified "userNavigationPath".
    val defaultPath: Meta,
    // Read as a field by the trackers beside it, which send their events through trackEvent.
    @JvmField val analyticsApi: AnalyticsApiProvider,
    initialState: LocalTitleViewState,
) : BaseViewModel<LocalTitleViewState>(initialState) {

    companion object {
        /**
         * Reports a click on one breadcrumb of the trail in the view state, as the product list
         * does for its own trail, with the local title as the source.
         */
        @JvmStatic
        fun trackBreadcrumbClick(
            viewModel: LocalTitleViewModel,
            breadcrumbs: List<Breadcrumb>?,
            breadcrumb: Breadcrumb,
        ) {
            viewModel.analyticsApi.trackEvent(
                CatalogAnalyticsEvent.ClickBreadcrumbs(
                    CatalogAnalyticsEvent.BreadcrumbsSource.LOCAL_TITLE,
                    (breadcrumbs?.size ?: 1) - 1,
                    breadcrumbs?.indexOfFirst { it.data == breadcrumb.data } ?: 0,
                    breadcrumb.data?.appLink,
                ),
            )
        }
    }
}
