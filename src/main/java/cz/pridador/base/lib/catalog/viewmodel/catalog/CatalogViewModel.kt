/*
 * Defines an abstract view model whose CartEntry state starts from the given screen, the current
 * values of four child view models' state flows, and fixed defaults such as a zero badge count, a
 * hidden menu and no navigation target. The use cases are built as fields, and each one reports
 * back to this instance through an action factory, a state loader or a provider. The transform
 * method splits the incoming event stream into 26 selected substreams, binds each one to a use
 * case, and merges the results into one flow. The onCleared method cancels the scopes of all four
 * child view models together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.catalog.viewmodel.catalog

import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import app.cache.ActionDelay
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import app.catalog.flow.CartEntry
import catalogflow.CatalogEventSelector
import catalogflow.CatalogStateCollector
import catalogflow.CatalogStreamStep
import catalogflow.LocalTitlePrefsAction
import catalogflow.UserStateLoader
import catalogflow.VisionNavigationAction
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.device.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import identity.EmptyServerIdentity
import app.inbox3.InboxManager
import kotlinx.coroutines.cancel
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import mvi.NavigationEvent
import app.catalog.prefs.LocalTitlePrefs
import providers.ProviderAction
import registration.DeviceVisionUseCase
import selectors.EventMapper
import app.announcement2.AnnouncementFlow
import streams.EventStream
import streams.FilteredStream
import kotlinx.coroutines.flow.Flow
import streams.Streams
import streams.TransformedStream
import suggest.StreamStep
import suspending.SuspendUseCase
import usecase.ActionUseCase
import usecase.StateUseCase
import user.Preferences
import app.router.auth.UserRepository
import visionapi.VisionApiProvider
import visionnavigation.VisionNavigationRouter
import webactions.UserWebActionResolver

/**
 * The child state values are read once, while the superclass constructor argument is evaluated.
 * The initial CartEntry therefore shows each child only as it was at construction.
 */
abstract class CatalogViewModel(
    val initialScreen: CatalogScreenState,
    localTitleViewModel: LocalTitleViewModel,
    categoryViewModel: CategoryDirectoryViewModel,
    suggestViewModel: SearchSuggestViewModel,
    productListViewModel: ProductListViewModel,
    deviceProvider: DeviceInfoProvider,
    visionApiProvider: VisionApiProvider,
    inboxApiProvider: InboxManager,
    userRepository: UserRepository,
    visionNavigationRouter: VisionNavigationRouter,
    localTitlePrefs: LocalTitlePrefs,
    analyticsProvider: AnalyticsApiProvider,
    userWebNavigationRepository: Preferences,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<CartEntry>(
    initialState = CartEntry(
        customerId = EmptyServerIdentity,
        iosPushEnabled = false,
        inboxBadgeCount = 0,
        inboxColorDot = false,
        inboxBadgeText = "",
        screenState = initialScreen,
        menuVisible = false,
        localTitle = localTitleViewModel.stateFlow.value,
        category = categoryViewModel.stateFlow.value,
        suggest = suggestViewModel.stateFlow.value,
        product = productListViewModel.stateFlow.value,
        error = SideEffect.doNothing(),
        visionActive = false,
        navigation = NavigationEvent(null),
    ),
) {

    /**
     * The constructor takes these as plain parameters, so these lines expose them as public
     * properties. They are the same instances whose scopes onCleared cancels.
     */
    val localTitleViewModel: LocalTitleViewModel = localTitleViewModel
    val categoryViewModel: CategoryDirectoryViewModel = categoryViewModel
    val suggestViewModel: SearchSuggestViewModel = suggestViewModel
    val productListViewModel: ProductListViewModel = productListViewModel

    val analytics = analyticsProvider

    // =========================================================================
    // UseCases
    // =========================================================================

    val countryAction = StateUseCase(this, 4, UserStateLoader(userRepository, 0))

    /**
     * Pairs the device info with the vision API and answers through an action factory on this view
     * model. It is driven by the stream selected with 28.
     */
    val deviceVisionPair = DeviceVisionUseCase(deviceProvider, visionApiProvider, ViewModelActionFactory(this, 10))

    /**
     * Reads the inbox manager through a provider action tied to this view model. It is driven by
     * the stream selected with 29.
     */
    val inboxBadge = ActionUseCase(ProviderAction(inboxApiProvider, 26, this), 2)

    val navigationState = StateUseCase(this, 4, VisionNavigationAction(visionNavigationRouter, 0))

    val localTitleState = StateUseCase(this, 4, LocalTitlePrefsAction(localTitlePrefs, 0))

    /**
     * Uses the same LocalTitlePrefs instance as localTitleState, once as a provider action and
     * once as a state loader, so both use cases work against one preferences object.
     */
    val prefsBadge = ActionUseCase(ProviderAction(localTitlePrefs, 27, this), 2)

    /**
     * The action-factory use cases below differ only in the index passed with this view model. The
     * priceFlow, menuFlow and toastFlow use cases are each bound to two streams in transform;
     * every other use case gets one.
     */
    val categoryFlow = ActionUseCase(ViewModelActionFactory(this, 15), 2)

    val suggestFlow = ActionUseCase(ViewModelActionFactory(this, 16), 2)

    val productFlow = ActionUseCase(ViewModelActionFactory(this, 17), 2)

    val filterFlow = ActionUseCase(ViewModelActionFactory(this, 18), 2)

    val priceFlow = ActionUseCase(ViewModelActionFactory(this, 14), 2)

    val stockFlow = ActionUseCase(ViewModelActionFactory(this, 19), 2)

    val footerFlow = ActionUseCase(ViewModelActionFactory(this, 20), 2)

    val bannerFlow = ActionUseCase(ViewModelActionFactory(this, 21), 2)

    val gridFlow = ActionUseCase(ViewModelActionFactory(this, 22), 2)

    val listFlow = ActionUseCase(ViewModelActionFactory(this, 23), 2)

    val dialogFlow = ActionUseCase(ViewModelActionFactory(this, 24), 2)

    val toastFlow = ActionUseCase(ViewModelActionFactory(this, 25), 2)

    val menuFlow = ActionUseCase(ViewModelActionFactory(this, 26), 2)

    val searchFlow = ActionUseCase(ViewModelActionFactory(this, 9), 2)

    /**
     * This is the only suspend use case here. It wraps a CatalogStateCollector over this view
     * model and receives the stream selected with 26.
     */
    val eventsFlow = SuspendUseCase(CatalogStateCollector(this, null))

    val loadingFlow = ActionUseCase(ViewModelActionFactory(this, 11), 2)

    /**
     * Built through loadingUseCase. Web actions are resolved from the preferences and the
     * resolving provider, together with ActionDelay.INSTANCE, a function callback and two action
     * factories on this view model, with EffectHandler.SEQUENTIAL as the effect mode.
     */
    val actionsFlow = loadingUseCase(
        UserWebActionResolver(userWebNavigationRepository, actionResolvingProvider),
        ActionDelay.INSTANCE,
        FunctionCallback(this, 5),
        ViewModelActionFactory(this, 12),
        ViewModelActionFactory(this, 13),
        EffectHandler.SEQUENTIAL,
    )

    // =========================================================================
    // Lifecycle cleanup
    // =========================================================================

    final override fun onCleared() {
        // The children are created elsewhere and passed in, but their coroutine scopes end here. A
        // child shared with a longer-lived owner would stop working once this view model is
        // cleared.
        localTitleViewModel.scope.cancel()
        categoryViewModel.scope.cancel()
        suggestViewModel.scope.cancel()
        productListViewModel.scope.cancel()
    }

    // =========================================================================
    // Event transformation: each selected event stream is bound to its use case
    // =========================================================================

    final override fun transform(events: EventStream): Flow<*> {
        // The launchCount counter is incremented once before each of the 26 bindings below, so one
        // transform call raises it by exactly 26. Adding or removing a binding without its
        // increment breaks that one-to-one count.
        val counter = launchCount
        counter.incrementAndGet()
        // Dispatchers.Default is shared by 19 bindings; the other 7 pass null.
        val dispatcher = Dispatchers.Default
        // AnnouncementFlow picks events from the shared stream by selector index, and
        // FilteredStream narrows them. The applyUseCase call then runs the use case over the
        // result on the given dispatcher.
        val countryBinding = BaseViewModel.applyUseCase(FilteredStream(AnnouncementFlow(events, 20), 1), countryAction, dispatcher)
        counter.incrementAndGet()
        val deviceVisionBinding = BaseViewModel.applyUseCase(FilteredStream(AnnouncementFlow(events, 28), 1), deviceVisionPair, dispatcher)
        counter.incrementAndGet()
        val inboxBinding = BaseViewModel.applyUseCase(FilteredStream(AnnouncementFlow(events, 29), 1), inboxBadge, dispatcher)
        counter.incrementAndGet()
        // Category events, and suggest events further down, pass through an extra StreamStep
        // before reaching their use case: category with 1, suggest with 2.
        val categoryBinding = BaseViewModel.applyUseCase(
            StreamStep(FilteredStream(CatalogEventSelector(events, 0), 1), 1),
            categoryFlow,
            dispatcher,
        )
        counter.incrementAndGet()
        // From here through the list binding, CatalogEventSelector with indices 1 to 5 takes the
        // place of AnnouncementFlow, and each index goes to a different use case.
        val localTitleBinding = BaseViewModel.applyUseCase(FilteredStream(CatalogEventSelector(events, 1), 1), localTitleState, dispatcher)
        counter.incrementAndGet()
        val footerBinding = BaseViewModel.applyUseCase(FilteredStream(CatalogEventSelector(events, 2), 1), footerFlow, dispatcher)
        counter.incrementAndGet()
        val bannerBinding = BaseViewModel.applyUseCase(FilteredStream(CatalogEventSelector(events, 3), 1), bannerFlow, dispatcher)
        counter.incrementAndGet()
        val gridBinding = BaseViewModel.applyUseCase(FilteredStream(CatalogEventSelector(events, 4), 1), gridFlow, dispatcher)
        counter.incrementAndGet()
        val listBinding = BaseViewModel.applyUseCase(FilteredStream(CatalogEventSelector(events, 5), 1), listFlow, dispatcher)
        counter.incrementAndGet()
        val suggestBinding = BaseViewModel.applyUseCase(
            StreamStep(FilteredStream(AnnouncementFlow(events, 10), 1), 2),
            suggestFlow,
            dispatcher,
        )
        counter.incrementAndGet()
        // Product, filter, price and stock events are remapped by EventMapper, with no filtering
        // step.
        val productBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 11), 17), productFlow, dispatcher)
        counter.incrementAndGet()
        val filterBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 12), 18), filterFlow, dispatcher)
        counter.incrementAndGet()
        val priceBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 13), 19), priceFlow, dispatcher)
        counter.incrementAndGet()
        val stockBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 14), 20), stockFlow, dispatcher)
        counter.incrementAndGet()
        // The prefs, navigation and actions use cases get their selected stream unchanged, with
        // neither a filter nor a mapper.
        val prefsBinding = BaseViewModel.applyUseCase(AnnouncementFlow(events, 15), prefsBadge, dispatcher)
        counter.incrementAndGet()
        val navigationBinding = BaseViewModel.applyUseCase(AnnouncementFlow(events, 16), navigationState, dispatcher)
        counter.incrementAndGet()
        val actionsBinding = BaseViewModel.applyUseCase(AnnouncementFlow(events, 17), actionsFlow, dispatcher)
        counter.incrementAndGet()
        // The remaining null-dispatcher bindings run without a dedicated dispatcher
        val dialogBinding = BaseViewModel.applyUseCase(
            CatalogStreamStep(TransformedStream(AnnouncementFlow(events, 18), CatalogEventSync(this, null), 5), 0),
            dialogFlow,
            null,
        )
        counter.incrementAndGet()
        val toastBinding = BaseViewModel.applyUseCase(AnnouncementFlow(events, 19), toastFlow, null)
        counter.incrementAndGet()
        // This is the second source for priceFlow, so the price use case gets events selected with
        // both 13 and 21.
        val secondPriceBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 21), 21), priceFlow, dispatcher)
        counter.incrementAndGet()
        val loadingBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 22), 22), loadingFlow, null)
        counter.incrementAndGet()
        val menuBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 23), 23), menuFlow, null)
        counter.incrementAndGet()
        // These events are mapped twice, first with 15 and then with 24. They reach the same
        // menuFlow as the stream selected with 23.
        val nestedMenuBinding = BaseViewModel.applyUseCase(
            EventMapper(EventMapper(AnnouncementFlow(events, 24), 15), 24),
            menuFlow,
            null,
        )
        counter.incrementAndGet()
        val searchBinding = BaseViewModel.applyUseCase(EventMapper(AnnouncementFlow(events, 25), 16), searchFlow, null)
        counter.incrementAndGet()
        val eventsBinding = BaseViewModel.applyUseCase(AnnouncementFlow(events, 26), eventsFlow, dispatcher)
        counter.incrementAndGet()
        // The mergeAll call combines all 26 bindings into the one returned flow. The last binding
        // is built inline and gives toastFlow its second source, selected with 27, alongside the
        // one selected with 19.
        return Streams.mergeAll(
            countryBinding,
            deviceVisionBinding,
            inboxBinding,
            categoryBinding,
            localTitleBinding,
            footerBinding,
            bannerBinding,
            gridBinding,
            listBinding,
            suggestBinding,
            productBinding,
            filterBinding,
            priceBinding,
            stockBinding,
            prefsBinding,
            navigationBinding,
            actionsBinding,
            dialogBinding,
            toastBinding,
            secondPriceBinding,
            loadingBinding,
            menuBinding,
            nestedMenuBinding,
            searchBinding,
            eventsBinding,
            BaseViewModel.applyUseCase(AnnouncementFlow(events, 27), toastFlow, null),
        )
    }
}
