@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.lib.product.detail.viewmodel.detail

import app.form.FormService
import app.mvi.BaseViewModel
import app.mvi.FunctionReducer
import app.navigation9.AnalyticsApiProvider
import app.productdetail.flow.ProductDetailViewState
import androidx.lifecycle.Lifecycle
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.AuthState
import remoteconfig.RemoteConfig
import webnavigation.WebNavigationRouter

/**
 * View model of the product detail screen. It is built by the view model factory (case 10) with
 * the screen's [params], read from the "args" bundle of the fragment's arguments, and 42
 * dependencies from the Koin scope, in the order of the constructor below.
 *
 * Only the members the screen, its reducers and its compiled flow pieces read are here. The
 * factory names the arguments typed [Any] through aliases of classes that are not in the tree;
 * they are taken and kept unread until their types are known.
 *
 * The intent pipeline ([transform]) is not restored yet: the pieces it is made of
 * (app.productdetail.flow.FlowMapper2, DetailFlowSwitch, MappedFlow, the click trackers of this
 * package) exist, but not the order in which the view model wires them.
 */
class ProductDetailViewModel(
    stringResolver: FormService,
    val params: ProductDetailParams,
    productDetailRepository: Any,
    productAvailabilityRepository: Any,
    accessoriesRepository: Any,
    authRepository: Any,
    authState: AuthState,
    eventTracker: AnalyticsApiProvider,
    orderRepository: Any,
    compareManager: WebNavigationRouter,
    favoritesRepository: Any,
    comparisonRepository: Any,
    reviewRepository: Any,
    discussionRepository: Any,
    questionRepository: Any,
    shareHandler: Any,
    catalogSettings: Any,
    insuranceRepository: Any,
    paymentOptionsRepository: Any,
    shippingEstimator: Any,
    userRepository: Any,
    navigator: Any,
    linkHandler: Any,
    detailNavigator: Any,
    coreContext: Any,
    setupState: Any,
    bannerRepository: Any,
    sessionManager: Any,
    financingRepository: Any,
    remoteConfiguration: RemoteConfig,
    featureFlagRepository: Any,
    productListState: Any,
    favoritesState: Any,
    toolbarState: Any,
    categoryDataSource: Any,
    warrantyRepository: Any,
    environmentInfo: Any,
    analyticsTracker: Any,
    loyaltyRepository: Any,
    visitHistory: Any,
    appRouter: Any,
    json: Any,
    productActions: Any,
) : BaseViewModel<ProductDetailViewState>(ProductDetailViewState()) {

    /*
     * The analytics of the screen's clicks. The compiled click trackers read the one tracker under
     * these three names (as fields), and cast it to its implementation to report an event.
     */
    @JvmField
    val analyticsApi: AnalyticsApiProvider = eventTracker

    @JvmField
    val analyticsApiProvider: AnalyticsApiProvider = eventTracker

    @JvmField
    val analyticsProvider: AnalyticsApiProvider = eventTracker

    /*
     * Navigation routers that the compiled effect pieces read before they emit a command: the
     * media router for a video, the homepage router for the homepage reset, the detail-misc
     * router for the ObroRen screen. The factory hands them over under the aliases SetupState,
     * CatalogSettings and FavoritesRepository of media.MediaNavigationRouter,
     * homepage.HomepageNavigationRouter and detail.DetailMiscRouter, which the tree does not
     * declare yet; hence [Any].
     */
    val router: Any = setupState

    val catalogRouter: Any = catalogSettings

    val obroRenStub: Any = favoritesRepository

    /** Builds the web command that opens a URL in the in-app browser (the reducer's URL case). */
    val webRouter: WebNavigationRouter = compareManager

    /** The remote flags; the share effect reads "isCalmeVanPromoTextSharingEnabled" from it. */
    val featureFlags: RemoteConfig = remoteConfiguration

    /**
     * The reducer handed back by a callback that only sends an intent (the audiobook preview
     * loaded or failed): it keeps the state as it is, the intent does the work.
     */
    @JvmField
    val reducer: FunctionReducer = noChange

    /** The shared result of a callback that changes nothing (an amount in cart it ignores). */
    val emptyResult: FunctionReducer = noChange

    // The screen's state, as the fragment and the composables observe it, is BaseViewModel.state.

    /** Same as [state]. */
    val viewStates: StateFlow<ProductDetailViewState> get() = sharedState

    /** Same as [state]: the one state both the content and the footer of the screen are drawn from. */
    val uiState: StateFlow<ProductDetailViewState> get() = sharedState

    /** Sends one intent of the screen into the pipeline, as [dispatch] does. */
    fun acceptIntent(intent: ProductDetailIntent) = dispatch(intent)

    /**
     * The screen's lifecycle, as the composable forwards it: a resume sends
     * [ProductDetailIntent.OnViewResumed] and a pause [ProductDetailIntent.OnViewPaused], as the
     * fragment's resume callback and its pause callback do; other events send nothing.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onIntent(ProductDetailIntent.OnViewResumed)
            Lifecycle.Event.ON_PAUSE -> onIntent(ProductDetailIntent.OnViewPaused)
            else -> Unit
        }
    }

    companion object {
        /**
         * Reports a click on one crumb of the product's breadcrumb trail, as the product list does
         * for its own trail, with the detail as the source: the deepest level of the trail (0 when
         * the trail is not loaded yet), the level of the clicked crumb (the first with the same
         * action) and the app link the crumb leads to.
         */
        @JvmStatic
        fun handleBreadcrumbClick(
            viewModel: ProductDetailViewModel,
            breadcrumbs: List<Breadcrumb>?,
            breadcrumb: Breadcrumb,
        ) {
            viewModel.analyticsApiProvider.trackEvent(
                CatalogAnalyticsEvent.ClickBreadcrumbs(
                    CatalogAnalyticsEvent.BreadcrumbsSource.DETAIL,
                    (breadcrumbs?.size ?: 1) - 1,
                    breadcrumbs?.indexOfFirst { it.data == breadcrumb.data } ?: 0,
                    breadcrumb.data?.appLink,
                ),
            )
        }

        /** Same as [handleBreadcrumbClick]. */
        @JvmStatic
        fun openBreadcrumb(
            viewModel: ProductDetailViewModel,
            breadcrumbs: List<Breadcrumb>?,
            breadcrumb: Breadcrumb,
        ) = handleBreadcrumbClick(viewModel, breadcrumbs, breadcrumb)
    }
}
