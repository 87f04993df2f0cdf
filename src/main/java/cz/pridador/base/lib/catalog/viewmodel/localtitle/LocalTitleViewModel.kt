package cz.pridador.base.lib.catalog.viewmodel.localtitle

import actionresolving.ActionResolvingProvider
import app.catalog.localtitle.CostEstimateEmitContinuation
import app.catalog.localtitle.EffectMapper
import app.catalog.localtitle.LocalTitleEffectCollector
import app.catalog.localtitle.LocalTitleSupplier
import app.catalog.localtitle.LocalTitleViewState
import app.catalog.localtitle.SearchClickHandler
import app.catalog.localtitle.ViewLocalTitleHandler
import app.device.DeviceInfoProvider
import app.flow21.SideEffectStateReducer
import app.flow5.ErrorBririNo
import app.mvi.BaseViewModel
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Request
import app.mvi.withLatestFrom
import app.navigation9.AnalyticsApiProvider
import app.router.auth.UserRepository
import app.ui.message.EventMessagePresenter
import country.Country
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import remoteconfig.RemoteConfig
import setup.SetupNavigationRouter
import userweb.UserWebNavigationRepository

/**
 * View model of the local title screen (the homepage and the category landing pages). Its intent
 * handling is wired from the pieces that stand beside it: the analytics handlers of this package,
 * the collectors and reducer factories of app.catalog.localtitle.
 *
 * The parameters come in the order the Koin definition passes them (ViewModelFactory, index 13).
 * Parameters typed Any are bound under types that are missing (catalog.CategoryRepository,
 * localtitle.LocalTitleRepository, ...); they are kept for the definition's call shape only.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class LocalTitleViewModel(
    meta: Meta,
    categoryRepository: Any?,
    authRepository: Any?,
    localTitleRepository: Any?,
    coreContext: ActionResolvingProvider,
    eventTracker: AnalyticsApiProvider,
    favoritesRepository: Any?,
    navigator: UserRepository,
    linkHandler: Any?,
    appRouter: SetupNavigationRouter,
    catalogSettings: Any?,
    remoteConfiguration: RemoteConfig,
    toolbarConfig: Any?,
    promotionRepository: Any?,
    consentManager: DeviceInfoProvider,
    deepLinkParser: Any?,
    toolbarState: Any?,
    sessionManager: Any?,
    analyticsTracker: EventMessagePresenter,
    navigationTracker: UserWebNavigationRepository,
) : BaseViewModel<LocalTitleViewState>(
    LocalTitleViewState(
        items = EmptyDataHolder<Nothing>(),
        header = EmptyDataHolder<Nothing>(),
        inboxBadgeCount = 0,
        visionAvailable = false,
        breadcrumbsState = EmptyDataHolder<Nothing>(),
        resetScroll = OneShotEvent(null),
        isHomepage = false,
        isNewsPreviewEnabled = false,
        isPersonalizedHomepageEnabled = false,
        showMenuMovedVisualHint = false,
        homepageInCarousels = false,
        country = Country.Default,
        progressDialogVisible = false,
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
    )
) {
    /** The path loaded when the screen is opened without a meta (CostEstimateEmitContinuation). */
    val defaultPath: Meta = meta

    /** Read by the Java analytics handlers of this package as a field. */
    @JvmField
    val analyticsApi: AnalyticsApiProvider = eventTracker

    /** Builds the feedback command (CostEstimateEmitContinuation variant 4 casts it). */
    val feedbackRouter: Any? = sessionManager

    private val actionResolvingProvider: ActionResolvingProvider = coreContext

    /**
     * One stream per intent kind; each collects the shared intent flow once, so each one counts
     * on [launchCount] before the shared flow starts.
     */
    override fun transform(requests: SharedFlow<Request>): Flow<*> {
        // (intent, state at the time of the intent) pairs of one intent kind
        fun pairs(): Flow<Any?> {
            launchCount.incrementAndGet()
            return requests.withLatestFrom(stateFlow)
        }
        fun <T> Flow<Any?>.of(kind: Class<T>): Flow<Any?> =
            filter { kind.isInstance((it as Pair<*, *>).first) }

        return merge(
            // Analytics handlers of this package
            pairs().through { LocalTitleEffectCollector(it, 6) }
                .runHandler(BreadcrumbNavigationHandler(this, null)),
            pairs().of(LocalTitleIntent.OnCategoryClicked::class.java)
                .runHandler(CategoryTileClickTracker(this, null)),
            intents(requests).filterIsInstance<LocalTitleIntent.OnCategoryGuideItemClicked>()
                .runHandler(CategoryGuideItemClickTracker(this, null)),
            pairs().of(LocalTitleIntent.OnBuyProductClicked::class.java)
                .runHandler(AddToCartCarouselTracker(this, null)),
            pairs().of(LocalTitleIntent.OnCatalogButtonClicked::class.java)
                .runHandler(ViewCatalogueClickTracker(this, null)),
            pairs().through { LocalTitleEffectCollector(it, 13) }.through { EffectMapper(it, 4) }
                .runHandler(SearchClickHandler(this, null)),
            pairs().through { LocalTitleEffectCollector(it, 1) }.through { EffectMapper(it, 0) }
                .runHandler(ViewLocalTitleHandler(this, null)),

            // Analytics events built by the collectors
            pairs().of(LocalTitleIntent.OnHeroBannerClicked::class.java)
                .through { LocalTitleEffectCollector(it, 27) }.trackEvents(),
            pairs().through { LocalTitleEffectCollector(it, 0) }
                .through { LocalTitleEffectCollector(it, 28) }.trackEvents(),
            pairs().through { LocalTitleEffectCollector(it, 2) }
                .through { LocalTitleEffectCollector(it, 29) }.trackEvents(),
            pairs().of(LocalTitleIntent.OnCarouselProductClicked::class.java)
                .through { EffectMapper(it, 11) }.trackEvents(),
            pairs().through { LocalTitleEffectCollector(it, 3) }
                .through { EffectMapper(it, 12) }.trackEvents(),

            // Side effects put into the state
            pairs().through { LocalTitleEffectCollector(it, 8) }.through { EffectMapper(it, 14) }
                .showSideEffects(),
            pairs().through { LocalTitleEffectCollector(it, 15) }
                .through { CostEstimateEmitContinuation(it, this, 4) }.showSideEffects(),

            // App actions resolved to navigation
            merge(
                pairs().of(LocalTitleIntent.OnCategoryClicked::class.java)
                    .through { LocalTitleEffectCollector(it, 20) },
                pairs().of(LocalTitleIntent.OnArticleLinkClicked::class.java)
                    .through { LocalTitleEffectCollector(it, 21) },
                pairs().of(LocalTitleIntent.OnActionClicked::class.java)
                    .through { LocalTitleEffectCollector(it, 22) },
                pairs().through { LocalTitleEffectCollector(it, 0) }
                    .through { LocalTitleEffectCollector(it, 23) },
                intents(requests).filterIsInstance<LocalTitleIntent.OnCategoryGuideItemClicked>()
                    .through { LocalTitleEffectCollector(it, 25) },
                pairs().of(LocalTitleIntent.OnHeroBannerClicked::class.java)
                    .through { EffectMapper(it, 8) },
                pairs().of(LocalTitleIntent.OnBuyProductClicked::class.java)
                    .through { EffectMapper(it, 9) },
                pairs().of(LocalTitleIntent.OnCatalogButtonClicked::class.java)
                    .through { EffectMapper(it, 10) },
                pairs().of(LocalTitleIntent.OnProductClicked::class.java)
                    .through { LocalTitleEffectCollector(it, 26) },
            ).resolveActions(),
        )
    }

    /** The shared intent flow, counted as one more subscriber. */
    private fun intents(requests: SharedFlow<Request>): Flow<Request> {
        launchCount.incrementAndGet()
        return requests
    }

    /** Runs this flow through a collector part that wraps the downstream collector. */
    private fun Flow<Any?>.through(part: (FlowCollector<Any?>) -> FlowCollector<Any?>): Flow<Any?> =
        flow { this@through.collect(part(this)) }

    /** Calls a compiled suspend lambda for each value; emits nothing (the handlers only track). */
    private fun Flow<Any?>.runHandler(handler: Any): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val call = handler as suspend (Any?) -> Any?
        return flow { this@runHandler.collect { call(it) } }
    }

    /** Sends each analytics event to the analytics API, as the handlers of this package do. */
    private fun Flow<Any?>.trackEvents(): Flow<Any?> = flow {
        this@trackEvents.collect { event ->
            analyticsApi.trackEvent(event as AnalyticsEvent)
        }
    }

    /**
     * Each side effect put into the state, as [LocalTitleEffectMapper]'s variant 7 does
     * (SideEffectStateReducer kind 28).
     */
    private fun Flow<Any?>.showSideEffects(): Flow<Any?> = flow {
        this@showSideEffects.collect { effect ->
            emit(createReducer(SideEffectStateReducer(effect as SideEffect, 28)))
        }
    }

    /**
     * Resolves each action one after another: the progress dialog is shown, then the navigation
     * it leads to is put into the state, or the error shown. A product click carries its context
     * data (action, context) and is resolved with it. The reducers are those of
     * [LocalTitleEffectMapper]'s variants 10 (navigation) and 3 (error) and [LocalTitleSupplier]'s.
     */
    private fun Flow<Any?>.resolveActions(): Flow<Any?> = flatMapConcat { value ->
        flow {
            emit(LocalTitleSupplier(this@LocalTitleViewModel, 0).invoke())
            val result: AppActionResult = if (value is Pair<*, *>) {
                actionResolvingProvider.resolveAction(
                    value.first as AppAction,
                    value.second as ProductSourceActionContextData?,
                    ProductSourceActionContextData::class,
                )
            } else {
                actionResolvingProvider.resolve(value as AppAction)
            }
            emit(
                when (result) {
                    is AppActionResult.Navigation -> createReducer(SideEffectStateReducer(result.navCommand, 27))
                    is AppActionResult.Error -> createReducer(ErrorBririNo(25, result.throwable))
                    AppActionResult.Completed -> LocalTitleSupplier(this@LocalTitleViewModel, 4).invoke()
                }
            )
        }
    }

    companion object {
        /** Reports a click on one breadcrumb of the trail shown on the local title. */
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
