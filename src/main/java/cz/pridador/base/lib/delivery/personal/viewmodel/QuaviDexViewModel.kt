/*
 * Holds a view model for QuaviDexViewState whose fields are use-case and reducer objects, each
 * built with this view model and fixed integer selectors. Its transform splits one shared request
 * flow into numbered sub-streams, wraps each one in routing or switching flows and hands it to one
 * of those objects through applyUseCase. Several objects receive more than one sub-stream:
 * mapStore gets three inputs and locationFromAddressStore gets four. Every resulting pipeline is
 * merged into the single flow that transform returns. release launches a coroutine unless the
 * state is already finishing, and the companion derives a map circle from filter state and a
 * position.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel

import app.ui.content.ActionLambda
import app.ui.content.ComposeLambda
import app.ui.content.CoroutineBlock

import app.callbacks.ActionUseCase
import app.callbacks.ViewModelActionFactory

import app.coroutine.ViewModelLoaderFactory

import app.flow2.FlowTransform

import kotlinx.coroutines.flow.Flow
import af1.k0_2
import app.flow3.OperatorFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge

import additionalservices.view.SwitchedFilterFlow
import additionalservices.view.SwitchedMappingFlow

import app.cache.NoDelay

import app.delivery.reducer.EventFlow
import app.delivery.reducer.StateReducer

import errorhandling.ErrorHandlerHolder

import app.delivery.flow.CommandStateReducer
import app.delivery.flow.DispatchingFlow
import app.delivery.flow.FlowRouter
import app.delivery.flow.FlowSwitch
import app.cache.MappedFlow
import app.delivery.flow.QuaviDexClickAction
import app.delivery.flow.QuaviDexEffectAction
import app.delivery.flow.PickupLockerLowClickLambda

import app.account.AccountRouter

import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.MapCircle

import app.delivery.payment.QuaviDexHandler

import actionresolving.ActionResolvingProvider

import app.ui2.ProductFlowTransformer

import locationapi.AddressSearch

import gj0.FilterState

import h4.ActionHolder

import i10.Action
import i10.GetLocationFromAddressUseCase
import i10.LocationDialogInteractor

import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.ScreenUseCaseImpl
import app.mvi.applyUseCase

import app.delivery.personal.QuaviDexFlow
import app.delivery.personal.PlacesLoader

import app.eventlog.EventLogHelper

import le.MapStore

import app.navigation9.AnalyticsApiProvider

import app.auth.form.ActionResolvingTransformer

import app.quavidex.QuaviDexViewState

import qz.DeliveryRepository

import app.util3.ConfigUpdateStreamHandler

import app.marker4.QuaviDexRouter

import w00.GalleryNavigationRouter

import kotlinx.coroutines.launch

import y.LocationFromAddressStore

import app.delivery.personal2.ApiInterceptorBundle

/**
 * Starts from a default QuaviDexViewState(). Only stateOwner and analyticsApiProvider are kept as
 * properties; the field initializers below use up the other arguments. apiInterceptorBundle,
 * repository and stateOwner are nullable and are passed on as they are, with no null checks here.
 */
class QuaviDexViewModel(
    apiInterceptorBundle: ApiInterceptorBundle?,
    repository: DeliveryRepository?,
    galleryNavigationRouter: GalleryNavigationRouter,
    addressRepository: AddressSearch,
    getLocationFromAddressUseCase: GetLocationFromAddressUseCase,
    actionResolvingProvider: ActionResolvingProvider,
    eventLogHelper: EventLogHelper,
    quaviDexRouter: QuaviDexRouter,
    turnOnLocationUseCase: LocationDialogInteractor,
    val stateOwner: ViewModelLoaderFactory?,
    locationUseCase: Action,
    accountRouter: AccountRouter,
    val analyticsApiProvider: AnalyticsApiProvider
) : BaseViewModel<QuaviDexViewState>(QuaviDexViewState()) {

    /**
     * Property initializers run in declaration order and pass this into objects while the view
     * model is still being built. A constructor that reads a later field of this class would
     * therefore still see null. transform uses locationStore twice, as the target of both the
     * initial pipeline and the refresh pipeline.
     */
    val locationStore =
        ProductFlowTransformer(
            apiInterceptorBundle,
            locationUseCase, eventLogHelper,
            QuaviDexClickAction(this, 0),
            QuaviDexEffectAction(this, 1),
            QuaviDexEffectAction(this, 7),
            QuaviDexEffectAction(this, 13),
            QuaviDexEffectAction(this, 18),
            QuaviDexEffectAction(this, 20),
            QuaviDexEffectAction(this, 21)
        )

    /**
     * addressStore and filterStore are separate QuaviDexFlow instances, so address and
     * filter inputs keep independent state.
     */
    val addressStore = QuaviDexFlow(
        apiInterceptorBundle,
        QuaviDexEffectAction(this, 22),
        QuaviDexEffectAction(this, 23),
        QuaviDexEffectAction(this, 24)
    )

    /**
     * Every state field built through ViewModelActionFactory passes this view model and the same
     * selector 4, so these fields differ only in the reducer argument.
     */
    val cityState = ViewModelActionFactory(this, 4, StateReducer(9))

    /**
     * streetState is shared, because transform feeds it from event indices 27 and 28 and both
     * pipelines reach this one instance.
     */
    val streetState = ViewModelActionFactory(this, 4, StateReducer(13))

    val houseNumberState = ViewModelActionFactory(this, 4, StateReducer(17))

    val postalCodeState = ViewModelActionFactory(this, 4, StateReducer(18))

    val countryState = ViewModelActionFactory(this, 4, StateReducer(25))

    /**
     * mapStore gets requests from three pipelines in transform, from dispatch indices 3, 4 and 9,
     * routed with 5, 6 and 7.
     */
    val mapStore =
        MapStore(
            apiInterceptorBundle,
            QuaviDexClickAction(this, 11),
            QuaviDexClickAction(this, 12),
            QuaviDexEffectAction(this, 25),
            QuaviDexEffectAction(this, 26),
            QuaviDexEffectAction(this, 0),
            QuaviDexEffectAction(this, 2)
        )

    /**
     * pickupPointState is fed twice, from dispatch indices 6 and 27. Neither pipeline uses a
     * routing or switching wrapper.
     */
    val pickupPointState = ViewModelActionFactory(this, 4, StateReducer(7))

    /**
     * Wraps the resolving provider with one click action and two effect actions. Only the route-8
     * pipeline in transform uses it.
     */
    val actionResolver =
        ActionResolvingTransformer(
            actionResolvingProvider,
            QuaviDexClickAction(this, 1),
            QuaviDexEffectAction(this, 3),
            QuaviDexEffectAction(this, 4)
        )

    /**
     * This is the only use case driven through BaseViewModel.applyLoaderUseCase, together with the
     * nullable stateOwner. Its ActionLambda takes this first and the router last, the reverse of
     * the argument order in mapEventsFlow.
     */
    val galleryRouter = ActionLambda(this, 15, quaviDexRouter)

    /**
     * Unlike the neighbouring state fields, this one wraps a ComposeLambda that holds the gallery
     * navigation router rather than a plain StateReducer.
     */
    val deliveryMethodState =
        ViewModelActionFactory(this, 4, ComposeLambda(19, galleryNavigationRouter))

    val paymentMethodState = ViewModelActionFactory(this, 4, StateReducer(8))

    /**
     * Gets two effect actions, where addressStore gets three. transform merges two routed sources
     * into it.
     */
    val filterStore = QuaviDexFlow(
        apiInterceptorBundle,
        QuaviDexEffectAction(this, 5),
        QuaviDexEffectAction(this, 6)
    )

    val sortState = ViewModelActionFactory(this, 4, StateReducer(10))

    val radiusState = ViewModelActionFactory(this, 4, StateReducer(11))

    val openingHoursState = ViewModelActionFactory(this, 4, StateReducer(12))

    /**
     * Four pipelines in transform feed this store, and one of them first passes through an
     * error-handling wrapper.
     */
    val locationFromAddressStore =
        LocationFromAddressStore(
            apiInterceptorBundle,
            getLocationFromAddressUseCase,
            QuaviDexEffectAction(this, 8),
            QuaviDexClickAction(this, 2),
            QuaviDexEffectAction(this, 9),
            QuaviDexEffectAction(this, 10)
        )

    /**
     * Fed by a single pipeline from dispatch index 26, switched with 6 and then routed with 2.
     */
    val addressSearchStore =
        ConfigUpdateStreamHandler(
            apiInterceptorBundle,
            addressRepository,
            QuaviDexClickAction(this, 3),
            QuaviDexEffectAction(this, 11),
            QuaviDexEffectAction(this, 12),
            QuaviDexEffectAction(this, 14)
        )

    val markerState = ViewModelActionFactory(this, 4, StateReducer(14))

    val clusterState = ViewModelActionFactory(this, 4, StateReducer(15))

    val errorState = ViewModelActionFactory(this, 4, StateReducer(16))

    /**
     * Built with loadingUseCase, NoDelay.INSTANCE and EffectHandler.SEQUENTIAL. Dispatch indices
     * 23, 24 and 28 all reach it through two pipelines in transform.
     */
    val placesFlow: ScreenUseCaseImpl =
        loadingUseCase(
            PlacesLoader(apiInterceptorBundle),
            NoDelay.INSTANCE,
            QuaviDexClickAction(this, 4),
            QuaviDexEffectAction(this, 15),
            QuaviDexEffectAction(this, 16),
            EffectHandler.SEQUENTIAL
        )

    /**
     * Like turnOnLocationFlow, this is an ActionUseCase with a trailing 2. Here the ActionLambda
     * takes the interceptor bundle first and this view model last.
     */
    val mapEventsFlow = ActionUseCase(ActionLambda(apiInterceptorBundle, 16, this), 2)

    /**
     * The trailing 12 is passed as given. transform feeds this holder a merge of mapped indices 0
     * and 1, and index 0 first goes through FlowTransform 26.
     */
    val locationHelperStore =
        ActionHolder(
            apiInterceptorBundle,
            QuaviDexClickAction(this, 5),
            QuaviDexEffectAction(this, 17),
            QuaviDexEffectAction(this, 19),
            12
        )

    /**
     * Receives the nullable repository and click actions 6 to 10. Two pipelines, from mapped
     * indices 5 and 6, drive it.
     */
    val turnOnLocationStore = QuaviDexHandler(
        repository,
        QuaviDexClickAction(this, 6),
        QuaviDexClickAction(this, 7),
        QuaviDexClickAction(this, 8),
        QuaviDexClickAction(this, 9),
        QuaviDexClickAction(this, 10)
    )

    val loadingState = ViewModelActionFactory(this, 4, StateReducer(19))

    val emptyState = ViewModelActionFactory(this, 4, StateReducer(20))

    /**
     * permissionState and locationState are the only reducers here that take this view model as an
     * extra argument. locationState is fed from dispatch indices 5 and 25.
     */
    val permissionState = ViewModelActionFactory(this, 4, StateReducer(this, 21))

    val locationState = ViewModelActionFactory(this, 4, StateReducer(this, 22))

    val turnOnLocationFlow = ActionUseCase(ActionLambda(turnOnLocationUseCase, 17, this), 2)

    /**
     * Uses CommandStateReducer with the account router. Its pipeline is one of three in transform
     * that pass null instead of the IO dispatcher.
     */
    val accountState = ViewModelActionFactory(this, 4, CommandStateReducer(accountRouter, 0))

    val locationDialogState = ViewModelActionFactory(this, 4, StateReducer(23))

    val errorMessageState = ViewModelActionFactory(this, 4, StateReducer(24))

    override fun release() {
        // Reads one snapshot of the current state. If it is already finishing, nothing is
        // launched.
        if (!viewStateStore.state.value.isFinishing) {
            // The block is cast to the suspend receiver type that launch expects. launch does not
            // wait, so release returns before the block finishes.
            scope.launch(cf1.m_2.a.f, block = CoroutineBlock(this, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * Because events is a SharedFlow, every wrapper below can collect the same requests. A
     * pipeline built here but left out of the final merge is never collected through the returned
     * flow.
     */
    override fun transform(events: SharedFlow<app.mvi.Request>): Flow<Any?> {
        val counter = flowCounter
        // flowCounter is incremented once before each stage. Counting every call, one transform
        // raises it by fifty, so adding or removing a stage changes that total.
        counter.incrementAndGet()
        // The initial pipeline layers dispatch index 7, k0_2 with 1 and SwitchedMappingFlow 5, the
        // same shape used for sorting and for turning location on.
        val initSource = SwitchedMappingFlow(k0_2(DispatchingFlow(events, 7), 1), 5)
        // Every pipeline uses this dispatcher except the account, location-dialog and
        // error-message pipelines at the end, which pass null.
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        val initFlow = applyUseCase(initSource, locationStore, dispatcher)
        counter.incrementAndGet()
        val refreshEvents = DispatchingFlow(events, 18)
        counter.incrementAndGet()
        // A request at either dispatch index 18 or 29 starts a refresh. The two streams are merged
        // first, so a single handleErrors call wraps both.
        val allRefreshEvents = kotlinx.coroutines.flow.merge(refreshEvents, DispatchingFlow(events, 29))
        counter.incrementAndGet()
        // handleErrors also takes mapped index 10 as its second input. Its output then goes
        // through SwitchedFilterFlow 4 into the same locationStore that the initial pipeline uses.
        val handledRefreshEvents = ErrorHandlerHolder.handleErrors(allRefreshEvents, MappedFlow(events, 10))
        val refreshFlow = applyUseCase(SwitchedFilterFlow(handledRefreshEvents, 4), locationStore, dispatcher)
        counter.incrementAndGet()
        val filterSource = FlowRouter(FlowTransform(29, MappedFlow(events, 12)), 3)
        counter.incrementAndGet()
        val filterSelectionSource = FlowSwitch(MappedFlow(events, 13), 0)
        // Two sources reach filterStore: mapped index 12 transformed with 29 and routed with 3,
        // and mapped index 13 switched with 0 and routed with 4.
        val filterFlow =
            applyUseCase(kotlinx.coroutines.flow.merge(filterSource, FlowRouter(filterSelectionSource, 4)), filterStore, dispatcher)
        counter.incrementAndGet()
        val sortSource = k0_2(MappedFlow(events, 14), 1)
        val sortFlow = applyUseCase(SwitchedMappingFlow(sortSource, 6), sortState, dispatcher)
        counter.incrementAndGet()
        val cityFlow = applyUseCase(MappedFlow(events, 15), cityState, dispatcher)
        counter.incrementAndGet()
        val addressSource = FlowSwitch(MappedFlow(events, 16), 1)
        // The address input is switched twice, first with 1 and then with 20, before it reaches
        // addressStore.
        val selleLia = applyUseCase(FlowSwitch(addressSource, 20), addressStore, dispatcher)
        counter.incrementAndGet()
        // This pipeline and the next one both target streetState. Since their outputs are merged,
        // updates from either source can interleave.
        val firstStreetFlow = applyUseCase(FlowSwitch(EventFlow(events, 27), 21), streetState, dispatcher)
        counter.incrementAndGet()
        val secondStreetFlow = applyUseCase(FlowSwitch(EventFlow(events, 28), 22), streetState, dispatcher)
        counter.incrementAndGet()
        val houseNumberFlow =
            applyUseCase(FlowSwitch(EventFlow(events, 29), 23), houseNumberState, dispatcher)
        counter.incrementAndGet()
        val postalCodeFlow =
            applyUseCase(FlowSwitch(DispatchingFlow(events, 0), 24), postalCodeState, dispatcher)
        counter.incrementAndGet()
        val countryFlow = applyUseCase(FlowSwitch(DispatchingFlow(events, 1), 25), countryState, dispatcher)
        counter.incrementAndGet()
        val errorFlow = applyUseCase(FlowSwitch(DispatchingFlow(events, 2), 9), errorState, dispatcher)
        counter.incrementAndGet()
        val firstMapFlow = applyUseCase(FlowRouter(DispatchingFlow(events, 3), 5), mapStore, dispatcher)
        counter.incrementAndGet()
        val secondMapFlow = applyUseCase(FlowRouter(DispatchingFlow(events, 4), 6), mapStore, dispatcher)
        counter.incrementAndGet()
        val firstLocationStateFlow =
            applyUseCase(FlowSwitch(DispatchingFlow(events, 5), 10), locationState, dispatcher)
        counter.incrementAndGet()
        val firstPickupPointFlow = applyUseCase(DispatchingFlow(events, 6), pickupPointState, dispatcher)
        counter.incrementAndGet()
        val permissionFlow = applyUseCase(DispatchingFlow(events, 8), permissionState, dispatcher)
        counter.incrementAndGet()
        val thirdMapFlow = applyUseCase(FlowRouter(DispatchingFlow(events, 9), 7), mapStore, dispatcher)
        counter.incrementAndGet()
        val loadingFlow = applyUseCase(DispatchingFlow(events, 10), loadingState, dispatcher)
        counter.incrementAndGet()
        val actionResolverFlow =
            applyUseCase(FlowRouter(DispatchingFlow(events, 11), 8), actionResolver, dispatcher)
        counter.incrementAndGet()
        // Only this pipeline goes through applyLoaderUseCase, which receives stateOwner, possibly
        // null, together with galleryRouter.
        val routerFlow = BaseViewModel.applyLoaderUseCase(
            FlowRouter(DispatchingFlow(events, 12), 9),
            stateOwner,
            galleryRouter,
            dispatcher
        )
        counter.incrementAndGet()
        val deliveryMethodFlow =
            applyUseCase(FlowSwitch(DispatchingFlow(events, 13), 11), deliveryMethodState, dispatcher)
        counter.incrementAndGet()
        val openingHoursFlow =
            applyUseCase(FlowSwitch(DispatchingFlow(events, 14), 2), openingHoursState, dispatcher)
        counter.incrementAndGet()
        val paymentMethodFlow =
            applyUseCase(FlowSwitch(DispatchingFlow(events, 15), 12), paymentMethodState, dispatcher)
        counter.incrementAndGet()
        val firstLocationFromAddressSource = FlowSwitch(DispatchingFlow(events, 16), 3)
        val firstLocationFromSelleLia =
            applyUseCase(FlowRouter(firstLocationFromAddressSource, 10), locationFromAddressStore, dispatcher)
        counter.incrementAndGet()
        val secondLocationFromSelleLia =
            applyUseCase(FlowRouter(DispatchingFlow(events, 17), 11), locationFromAddressStore, dispatcher)
        counter.incrementAndGet()
        val radiusFlow = applyUseCase(FlowSwitch(DispatchingFlow(events, 19), 13), radiusState, dispatcher)
        counter.incrementAndGet()
        // This source alone passes through ErrorHandlerHolder.asFlow and OperatorFlow 8 before its
        // switch. The other three sources that feed locationFromAddressStore skip that step.
        val thirdLocationFromAddressSource = ErrorHandlerHolder.asFlow(DispatchingFlow(events, 20))
        val thirdLocationFromSelleLia = applyUseCase(
            FlowSwitch(OperatorFlow(thirdLocationFromAddressSource, 8), 26),
            locationFromAddressStore,
            dispatcher
        )
        counter.incrementAndGet()
        val fourthLocationFromAddressSource = FlowSwitch(DispatchingFlow(events, 21), 4)
        val fourthLocationFromSelleLia =
            applyUseCase(FlowSwitch(fourthLocationFromAddressSource, 27), locationFromAddressStore, dispatcher)
        counter.incrementAndGet()
        val mapEventsSource = FlowSwitch(DispatchingFlow(events, 22), 7)
        val mapEventsResultFlow = applyUseCase(FlowSwitch(mapEventsSource, 28), mapEventsFlow, dispatcher)
        counter.incrementAndGet()
        val firstPlacesSource = FlowSwitch(DispatchingFlow(events, 23), 29)
        counter.incrementAndGet()
        val secondPlacesSource = FlowSwitch(DispatchingFlow(events, 24), 5)
        // Indices 23 and 24 share this pipeline, and index 28 feeds placesFlow again further down.
        val firstPlacesFlow =
            applyUseCase(kotlinx.coroutines.flow.merge(firstPlacesSource, FlowRouter(secondPlacesSource, 0)), placesFlow, dispatcher)
        counter.incrementAndGet()
        val secondLocationStateFlow =
            applyUseCase(FlowRouter(DispatchingFlow(events, 25), 1), locationState, dispatcher)
        counter.incrementAndGet()
        val addressSearchSource = FlowSwitch(DispatchingFlow(events, 26), 6)
        val addressSearchFlow = applyUseCase(FlowRouter(addressSearchSource, 2), addressSearchStore, dispatcher)
        counter.incrementAndGet()
        val secondPickupPointFlow = applyUseCase(DispatchingFlow(events, 27), pickupPointState, dispatcher)
        counter.incrementAndGet()
        val secondPlacesSource2 = FlowTransform(25, DispatchingFlow(events, 28))
        val secondPlacesFlow = applyUseCase(FlowSwitch(secondPlacesSource2, 14), placesFlow, dispatcher)
        counter.incrementAndGet()
        val locationHelperSource = FlowTransform(26, MappedFlow(events, 0))
        counter.incrementAndGet()
        // Mapped index 0, after FlowTransform 26, is merged with raw mapped index 1 into the
        // single ActionHolder pipeline.
        val locationHelperFlow =
            applyUseCase(kotlinx.coroutines.flow.merge(locationHelperSource, MappedFlow(events, 1)), locationHelperStore, dispatcher)
        counter.incrementAndGet()
        val markerSource = FlowTransform(27, MappedFlow(events, 2))
        val markerFlow = applyUseCase(FlowSwitch(markerSource, 15), markerState, dispatcher)
        counter.incrementAndGet()
        val clusterFlow = applyUseCase(FlowSwitch(MappedFlow(events, 3), 8), clusterState, dispatcher)
        counter.incrementAndGet()
        val emptyFlow = applyUseCase(FlowTransform(28, MappedFlow(events, 4)), emptyState, dispatcher)
        counter.incrementAndGet()
        val firstTurnOnLocationFlow =
            applyUseCase(FlowSwitch(MappedFlow(events, 5), 16), turnOnLocationStore, dispatcher)
        counter.incrementAndGet()
        val secondTurnOnLocationFlow =
            applyUseCase(FlowSwitch(MappedFlow(events, 6), 17), turnOnLocationStore, dispatcher)
        counter.incrementAndGet()
        val turnOnLocationSource = k0_2(MappedFlow(events, 7), 1)
        val locationTurnOnFlow =
            applyUseCase(SwitchedMappingFlow(turnOnLocationSource, 4), turnOnLocationFlow, dispatcher)
        counter.incrementAndGet()
        val accountFlow = applyUseCase(MappedFlow(events, 8), accountState, null)
        counter.incrementAndGet()
        val locationDialogSource = FlowSwitch(MappedFlow(events, 9), 18)
        // Each transform call creates a new lambda bound to this view model. It serves as the
        // block of BlockOperatorFlow 5 over mapped index 9.
        val locationDialogLambda = PickupLockerLowClickLambda(this, null)
        val locationDialogFlow =
            applyUseCase(app.flow3.BlockOperatorFlow(locationDialogSource, locationDialogLambda, 5), locationDialogState, null)
        counter.incrementAndGet()
        // The pipeline for this source is built directly inside the merge call below.
        val errorMessageSource = MappedFlow(events, 11)
        // All forty-five pipelines are merged here. merge collects them concurrently, so the order
        // of output across pipelines follows emission timing, not argument order.
        return kotlinx.coroutines.flow.merge(
            initFlow, refreshFlow, filterFlow, sortFlow, cityFlow, selleLia, firstStreetFlow,
            secondStreetFlow, houseNumberFlow, postalCodeFlow, countryFlow, errorFlow, firstMapFlow,
            secondMapFlow, firstLocationStateFlow, firstPickupPointFlow, permissionFlow, thirdMapFlow,
            loadingFlow, actionResolverFlow, routerFlow, deliveryMethodFlow, openingHoursFlow,
            paymentMethodFlow, firstLocationFromSelleLia, secondLocationFromSelleLia, radiusFlow,
            thirdLocationFromSelleLia, fourthLocationFromSelleLia, mapEventsResultFlow,
            firstPlacesFlow, secondLocationStateFlow, addressSearchFlow, secondPickupPointFlow,
            secondPlacesFlow, locationHelperFlow, markerFlow, clusterFlow, emptyFlow,
            firstTurnOnLocationFlow, secondTurnOnLocationFlow, locationTurnOnFlow, accountFlow,
            locationDialogFlow, applyUseCase(FlowSwitch(errorMessageSource, 19), errorMessageState, null)
        )
    }

    companion object {
        // Circle around the position with the radius selected in the selected sort item, if any
        @JvmStatic
        fun QuaviDexApiFacade(state: FilterState, position: GpsPosition?): MapCircle? {
            // A missing filter, sortItems, selected sort item or radiusItems ends the lookup with
            // null. When several items are selected, only the first one counts.
            val filter = state.filter ?: return null
            val sortItems = filter.sortItems ?: return null
            val sortItem = sortItems.firstOrNull { it.selected } ?: return null
            val radiusItems = sortItem.radiusItems ?: return null
            // There is no early return here. A missing selected radius and a missing position both
            // fall through to the final null.
            val radiusItem = radiusItems.firstOrNull { it.selected }
            if (radiusItem != null && position != null) {
                return MapCircle(position, radiusItem.value.toDouble())
            }
            return null
        }
    }
}
