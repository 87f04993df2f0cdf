/*
 * Drives an OrderDetailViewState by routing UI requests to handlers. The constructor wraps the
 * injected routers, repositories and providers into handler objects held in fields. transform
 * splits the single SharedFlow of Request into many sub-streams, each picked by an index through
 * IndexedCollectFlow, IndexedFlowCollector or OrderFlowCollector, pairs each with its handler
 * through BaseViewModel.applyUseCase, and merges all resulting bindings into one flow.
 * contextState is shared state that withContextState and s_2.n0 join to several of those
 * sub-streams. createInitialState and onStateRestored keep paymentResultChecked in the
 * SavedStateHandle under one key: it is read on creation and written back on restore.
 */
package cz.pridador.base.lib.order.viewmodel.order

import androidx.lifecycle.SavedStateHandle

import af1.k0_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow3.OperatorFlow
import kotlinx.coroutines.flow.SharedFlow

import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory

import actionresolving.ActionResolvingProvider

import app.navigation9.AnalyticsApiProvider

import b9.s_2

import chat.InitChat

import contract.ViewModelContract

import crosssell.CrossSellNavigationRouter

import crosssellnavigation.CrossSellNavigation

import kotlinx.coroutines.Dispatchers

import download.DownloadRequest

import downloader.SystemDownloaderProvider

import dynamicform.DynamicFormHandler

import app.productdetail.state.DynamicFormNavigationRouter

import app.checkout.locker3.IndexedCollectFlow

import flowmaps.FlowMapping

import app.flow2.FlowOperator

import flowselect.ActionMapper
import flowselect.StateSelector

import flowwrap.WrappedFlow

import handlers.SuspendActionHandler

import auth.callback.IdentityNavigationRouter

import identitynavigation.IdentityNavigation

import java.util.concurrent.atomic.AtomicInteger

import keys.KeySelector

import latest.LatestFlow

import loading.OrderDetailLoader

import app.cache.MappedFlow

import app.mvi.BaseViewModel
import mvi.LaunchMode
import app.mvi.StateAction
import app.mvi.LoadableAction

import navigation.NavigationFunction

import notice.NoticeSource

import orderapi.OrderApiRouter

import orderdata.OrderRepository
import orderdata.SendReviewFormRouter

import order.flow.OrderDetailFlowProvider
import orderdetail.DetailCombiner
import orderdetail.DetailUpdateBlock
import orderdetail.LatestTransform
import order.flow.SwitchingFlowAdapter
import order.flow.OrderActionHandler
import order.flow.OrderDetailViewState
import orderdetail.OrderEventBlock
import order.flow.IndexedFlowCollector
import orderdetail.OrderNavigation
import orderdetail.OrderResultBlock
import order.flow.OrderDetailIntentProvider
import orderdetail.OrderStateBlock
import orderdetail.ScreenEventBlock
import order.flow.OrderFlowCollector
import orderdetail.SectionUpdateBlock

import orderform.OrderFormHandler

import ordernavigation.OrderNavigationRouter

import payment.PaymentNavigationAction

import paymentnavigation.PaymentNavigationRouter

import projection.StateProjection

import remoteconfig.RemoteConfig

import repository.OrderStateRepository

import app.auth.form.ActionResolvingTransformer

import app.messaging.StateHandle
import app.mvi.Request

import sdk.SdkActionHandler

import sequential.ActionResolvingSource

import transform.TransformedFlow

import app.router.auth.UserRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Only orderNavigationRouter, analyticsApiProvider and noticeSource are kept as properties; every
 * other parameter is used only by the field initializers below. Those initializers run in
 * declaration order during construction and pass this view model into most handlers, so fields
 * declared later are still null while earlier handlers are being built. sendReviewFormRouter and
 * orderStateRepository may be null and are handed on unchanged to OrderDetailLoader and
 * bindSuspend. The base state starts as a default OrderDetailViewState().
 */
internal class OrderViewModel(
    sendReviewFormRouter: SendReviewFormRouter?,
    orderApiRouter: OrderApiRouter,
    val orderNavigationRouter: OrderNavigationRouter,
    userRepository: UserRepository,
    identityNavigationRouter: IdentityNavigationRouter,
    actionResolvingProvider: ActionResolvingProvider,
    paymentNavigationRouter: PaymentNavigationRouter,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    crossSellNavigationRouter: CrossSellNavigationRouter,
    val analyticsApiProvider: AnalyticsApiProvider,
    val noticeSource: NoticeSource,
    systemDownloaderProvider: SystemDownloaderProvider,
    orderRepository: OrderRepository,
    orderStateRepository: OrderStateRepository?,
    initChat: InitChat,
    remoteConfig: RemoteConfig
) : BaseViewModel<OrderDetailViewState>(OrderDetailViewState()), ViewModelContract {

    /**
     * Starts as null and, being a StateFlow, always holds a value, so combining it with an event
     * stream never holds events back waiting for it. Because combine also re-emits when
     * contextState changes, setting a new value re-delivers the last event of every stream joined
     * with it, now paired with the new value. It is public and mutable, so anything holding the
     * view model can set it.
     */
    val contextState: MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(null)
    /**
     * Wraps OrderDetailLoader, which receives this view model together with the API router, user
     * and order repositories, remote config and routers. transform feeds it orderRequests, the
     * merged refresh, retry, load and resume stream, so every one of those triggers reaches this
     * single loader.
     */
    val orderApiSource: FunctionCallback = FunctionCallback(
        OrderDetailLoader(
            this,
            orderApiRouter,
            userRepository,
            orderRepository,
            remoteConfig,
            sendReviewFormRouter,
            actionResolvingProvider,
            paymentNavigationRouter,
            1,
        ),
        2,
    )
    /**
     * Binds orderStateRepository, which may be null, to OrderActionHandler 1 with
     * LaunchMode.RESTART; transform feeds it OrderFlowCollector 6.
     */
    val restartSource: StateAction =
        bindSuspend(orderStateRepository, OrderActionHandler(this, 1), LaunchMode.RESTART)
    /**
     * One instance shared by actionBinding and combinedActionBinding in transform, so its intent
     * provider and both handlers see the requests of both bindings; changing any of them affects
     * every action routed through either.
     */
    val orderActionHandler: ActionResolvingTransformer = ActionResolvingTransformer(
        actionResolvingProvider,
        OrderDetailIntentProvider(this, 2),
        OrderActionHandler(this, 9),
        OrderActionHandler(this, 10),
    )
    /**
     * Built by bindLoadable with LaunchMode.SEQUENTIAL, unlike the RESTART bindings; transform
     * feeds it IndexedFlowCollector 23 through SwitchingFlowAdapter 20.
     */
    val sequentialSource: LoadableAction = bindLoadable(
        ActionResolvingSource(actionResolvingProvider),
        ActionMapper.DEFAULT,
        OrderDetailIntentProvider(this, 3),
        OrderActionHandler(this, 12),
        OrderActionHandler(this, 13),
        LaunchMode.SEQUENTIAL,
    )
    val resultSource: OrderActionHandler = OrderActionHandler(this, 14)
    /**
     * These two handlers differ only in the OrderDetailFlowProvider flag. They are obtained
     * through getValue() inside bindActions, so each is created there when that call first asks
     * for it rather than at construction.
     */
    val primaryHandler: kotlin.Lazy<Any?> = lazy(OrderDetailFlowProvider(actionResolvingProvider, this, 1))
    val secondaryHandler: kotlin.Lazy<Any?> = lazy(OrderDetailFlowProvider(actionResolvingProvider, this, 0))
    /**
     * Fed by IndexedFlowCollector 12; like the other FunctionCallback fields it wraps one handler
     * with the argument 2.
     */
    val paymentSource: FunctionCallback = FunctionCallback(OrderActionHandler(this, 11), 2)
    /**
     * Fed by IndexedFlowCollector 13 after s_2.n0 joins each event with contextState.
     */
    val disableSource: FunctionCallback = FunctionCallback(OrderActionHandler(this, 15), 2)
    /**
     * Wraps DownloadRequest with systemDownloaderProvider; its input is IndexedFlowCollector 14
     * after each event has gone through ExportEachBlock.
     */
    val exportSource: FunctionCallback =
        FunctionCallback(DownloadRequest(this, 2, systemDownloaderProvider), 2)
    /**
     * Fed by IndexedFlowCollector 19 after withContextState, so each request reaching
     * IdentityNavigation also carries the current contextState.
     */
    val identitySource: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, IdentityNavigation(identityNavigationRouter, 9, orderApiRouter))
    /**
     * Receives the merged output of IndexedFlowCollector 21 and 22, so two request kinds share
     * this one handler.
     */
    val deliverySource: FunctionCallback = FunctionCallback(OrderActionHandler(this, 18), 2)
    /**
     * Pairs the dynamic-form and order navigation routers with three OrderActionHandler variants;
     * fed by IndexedFlowCollector 24.
     */
    val routerSource: OrderFormHandler = OrderFormHandler(
        dynamicFormNavigationRouter,
        orderNavigationRouter,
        OrderActionHandler(this, 19),
        OrderActionHandler(this, 20),
        OrderActionHandler(this, 21),
    )
    /**
     * Takes IndexedFlowCollector 25; the navigation factory on the next line takes
     * IndexedFlowCollector 26.
     */
    val prepaidSource: FunctionCallback = FunctionCallback(OrderActionHandler(this, 0), 2)
    val prepaidNavigationSource: ViewModelActionFactory = ViewModelActionFactory(this, 4, NavigationFunction(7))
    /**
     * Kept as a field because navigationAction below receives it together with
     * PaymentNavigationAction; its place above prepaidResultSource ensures it is initialised
     * before that call.
     */
    val paymentResultCallback: OrderActionHandler = OrderActionHandler(this, 2)
    /**
     * Fed only by distinctResults in transform, so it runs when the payment-result trigger and the
     * projected view state produce a new key, not on every state change.
     */
    val prepaidResultSource: ViewModelActionFactory =
        navigationAction(PaymentNavigationAction(paymentNavigationRouter), paymentResultCallback)
    /**
     * Fed by IndexedFlowCollector 29.
     */
    val restoreSource: FunctionCallback = FunctionCallback(OrderActionHandler(this, 3), 2)
    /**
     * Fed by OrderFlowCollector 7 on Dispatchers.Default.
     */
    val healthcareSource: ViewModelActionFactory = ViewModelActionFactory(this, 4, NavigationFunction(8))
    /**
     * Fed by IndexedFlowCollector 20 through SwitchingFlowAdapter 3.
     */
    val sdkSource: SdkActionHandler = SdkActionHandler(
        actionResolvingProvider,
        OrderDetailIntentProvider(this, 0),
        OrderActionHandler(this, 4),
        OrderActionHandler(this, 5),
    )
    /**
     * Fed by the merged IndexedCollectFlow 4 and 5 streams, wrapped by WrappedFlow 9, so both
     * request kinds reach this one form handler.
     */
    val networkSource: DynamicFormHandler = DynamicFormHandler(
        dynamicFormNavigationRouter,
        OrderActionHandler(this, 6),
        OrderActionHandler(this, 7),
        OrderDetailIntentProvider(this, 1),
    )
    /**
     * Fed by OrderFlowCollector 0.
     */
    val reviewSource: ViewModelActionFactory = ViewModelActionFactory(this, 4, OrderNavigation(this, 0))
    /**
     * Fed by OrderFlowCollector 1 after CrossSellEachBlock has processed each event.
     */
    val orderSelectionSource: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, CrossSellNavigation(27, crossSellNavigationRouter))
    /**
     * Bound with LaunchMode.RESTART and fed by chatTrigger, whose transformLatest step already
     * cancels the work for an older event.
     */
    val chatSource: StateAction = bindSuspend(initChat, OrderActionHandler(this, 8), LaunchMode.RESTART)
    /**
     * Used only by the binding built inline in transform's final merge, fed by OrderFlowCollector
     * 3.
     */
    val backSource: ViewModelActionFactory = ViewModelActionFactory(this, 4, NavigationFunction(9))

    /**
     * Every sub-stream reads the same events SharedFlow by index. IndexedCollectFlow indices 3 to
     * 29, IndexedFlowCollector indices 0 to 29 and OrderFlowCollector indices 0 to 7 are each
     * taken at exactly one place in this method. The wiring is straight-line with no branches, so
     * each call builds the same 28 bindings and advances launchCount by 65.
     */
    override fun transform(events: SharedFlow<Request>): kotlinx.coroutines.flow.Flow<Any?> {
        val counter: AtomicInteger = launchCount
        counter.incrementAndGet()
        val loadEvents = IndexedCollectFlow(events, 13)
        val loadTrigger = SwitchingFlowAdapter(loadEvents, 8)
        counter.incrementAndGet()
        val reloadEvents = IndexedCollectFlow(events, 24)
        val reloadTrigger = SwitchingFlowAdapter(reloadEvents, 9)
        // Load requests need both IndexedCollectFlow 13 and 24. combine emits nothing until each
        // side has emitted once; after that, a new event on either side is paired with the latest
        // value of the other through DetailCombiner. The reload side passes through k0_2 before
        // joining.
        val loadRequests = combine(loadTrigger, k0_2(reloadTrigger, 1), DetailCombiner())
        counter.incrementAndGet()
        val refreshEvents = IndexedFlowCollector(events, 5)
        val refreshTrigger = SwitchingFlowAdapter(refreshEvents, 10)
        counter.incrementAndGet()
        val retryEvents = IndexedFlowCollector(events, 16)
        counter.incrementAndGet()
        // Retry requests likewise wait for both IndexedFlowCollector 16 and 27. For example, two
        // events on 16 before any on 27 produce a single emission, carrying the second event, once
        // 27 first emits.
        val retryRequests = combine(retryEvents, IndexedFlowCollector(events, 27), OrderCombineTransform())
        // loadRequests is used twice, here and in the resume combine below; the flow returned by
        // combine is cold, so each use collects its sources separately.
        val loadedRequests = TransformedFlow(loadRequests, 8)
        counter.incrementAndGet()
        val resumeEvents = OrderFlowCollector(events, 4)
        counter.incrementAndGet()
        val visibleEvents = OrderFlowCollector(events, 5)
        val visibleTrigger = SwitchingFlowAdapter(visibleEvents, 11)
        // Everything that reaches orderApiSource. The last branch emits only after
        // OrderFlowCollector 4 has emitted and either the visible trigger or loadRequests has too;
        // it then re-emits through StateCombineTransform whenever either side changes. The other
        // three branches pass through as they arrive.
        val orderRequests = kotlinx.coroutines.flow.merge(
            refreshTrigger,
            retryRequests,
            loadedRequests,
            combine(resumeEvents, kotlinx.coroutines.flow.merge(k0_2(visibleTrigger, 1), loadRequests), StateCombineTransform()),
        )
        val dispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
        // The order loader runs on Dispatchers.Default. The restart, chat and back bindings
        // instead pass null for the dispatcher, so they run wherever BaseViewModel.bind uses by
        // default.
        val orderBinding = BaseViewModel.applyUseCase(orderRequests, orderApiSource, dispatcher)
        counter.incrementAndGet()
        val restartBinding = BaseViewModel.applyUseCase(OrderFlowCollector(events, 6), restartSource, null)
        counter.incrementAndGet()
        val healthcareBinding = BaseViewModel.applyUseCase(OrderFlowCollector(events, 7), healthcareSource, dispatcher)
        counter.incrementAndGet()
        // transformLatest cancels the LatestTransform block still running for an earlier
        // IndexedCollectFlow 3 event as soon as a newer one arrives, so only the latest chat
        // trigger runs to completion.
        val chatTrigger: kotlinx.coroutines.flow.Flow<Any?> = IndexedCollectFlow(events, 3).transformLatest(LatestTransform(null, this, 1))
        val chatBinding = BaseViewModel.applyUseCase(LatestFlow(chatTrigger, 3), chatSource, null)
        counter.incrementAndGet()
        val formEvents = IndexedCollectFlow(events, 4)
        val formTrigger = SwitchingFlowAdapter(formEvents, 15)
        counter.incrementAndGet()
        val registerEvents = IndexedCollectFlow(events, 5)
        val networkRequests = kotlinx.coroutines.flow.merge(formTrigger, SwitchingFlowAdapter(registerEvents, 16))
        val networkBinding = BaseViewModel.applyUseCase(WrappedFlow(networkRequests, 9), networkSource, dispatcher)
        counter.incrementAndGet()
        val actionEvents = IndexedCollectFlow(events, 6)
        val actionTrigger = SwitchingFlowAdapter(actionEvents, 24)
        counter.incrementAndGet()
        val followUpEvents = IndexedCollectFlow(events, 7)
        val actionRequests = kotlinx.coroutines.flow.merge(actionTrigger, SwitchingFlowAdapter(followUpEvents, 25))
        // actionBinding and combinedActionBinding both use orderActionHandler, so the requests
        // merged here and the larger merge below share one handler instance.
        val wrappedActions = WrappedFlow(actionRequests, 10)
        val actionHandler = orderActionHandler
        val actionBinding = BaseViewModel.applyUseCase(wrappedActions, actionHandler, dispatcher)
        counter.incrementAndGet()
        val events8 = IndexedCollectFlow(events, 8)
        val mapped8 = SwitchingFlowAdapter(events8, 12)
        counter.incrementAndGet()
        val events9 = IndexedCollectFlow(events, 9)
        val mapped9 = SwitchingFlowAdapter(events9, 26)
        counter.incrementAndGet()
        val events10 = IndexedCollectFlow(events, 10)
        val mapped10 = SwitchingFlowAdapter(events10, 13)
        counter.incrementAndGet()
        val events11 = IndexedCollectFlow(events, 11)
        // s_2.n0 joins IndexedCollectFlow 11 with contextState, in place of withContextState,
        // before TransformedFlow 10.
        val withContext11 = s_2.n0(events11, contextState)
        val transformed11 = TransformedFlow(withContext11, 10)
        counter.incrementAndGet()
        val context12 = withContextState(IndexedCollectFlow(events, 12))
        // DetailUpdateBlock runs on each IndexedCollectFlow 12 event after it has been joined with
        // contextState, and its output passes through FlowOperator 15 before joining the shared
        // merge.
        val updated12 = app.flow3.BlockOperatorFlow(context12, DetailUpdateBlock(this, null), 5)
        val operated12 = FlowOperator(updated12, 15)
        counter.incrementAndGet()
        // From here each index is joined with contextState and given its own FlowMapping argument.
        // Across this method that argument rises by one per stream from 3 to 27; the last three
        // feed the secondary, primary and identity bindings, and the rest merge into
        // combinedActionBinding.
        val actions14 = FlowMapping(withContextState(IndexedCollectFlow(events, 14)), 3)
        counter.incrementAndGet()
        val actions15 = FlowMapping(withContextState(IndexedCollectFlow(events, 15)), 4)
        counter.incrementAndGet()
        val actions16 = FlowMapping(withContextState(IndexedCollectFlow(events, 16)), 5)
        counter.incrementAndGet()
        val context17 = withContextState(IndexedCollectFlow(events, 17))
        val updated17 = app.flow3.BlockOperatorFlow(context17, SectionUpdateBlock(this, null), 5)
        val operated17 = FlowOperator(updated17, 13)
        counter.incrementAndGet()
        val actions18 = FlowMapping(withContextState(IndexedCollectFlow(events, 18)), 6)
        counter.incrementAndGet()
        val actions19 = FlowMapping(withContextState(IndexedCollectFlow(events, 19)), 7)
        counter.incrementAndGet()
        val actions20 = FlowMapping(withContextState(IndexedCollectFlow(events, 20)), 8)
        counter.incrementAndGet()
        val actions21 = FlowMapping(withContextState(IndexedCollectFlow(events, 21)), 9)
        counter.incrementAndGet()
        val actions22 = FlowMapping(withContextState(IndexedCollectFlow(events, 22)), 10)
        counter.incrementAndGet()
        val actions23 = FlowMapping(withContextState(IndexedCollectFlow(events, 23)), 11)
        counter.incrementAndGet()
        val actions25 = FlowMapping(withContextState(IndexedCollectFlow(events, 25)), 12)
        counter.incrementAndGet()
        val actions26 = FlowMapping(withContextState(IndexedCollectFlow(events, 26)), 13)
        counter.incrementAndGet()
        val actions27 = FlowMapping(withContextState(IndexedCollectFlow(events, 27)), 14)
        counter.incrementAndGet()
        val actions28 = FlowMapping(withContextState(IndexedCollectFlow(events, 28)), 15)
        counter.incrementAndGet()
        val actions29 = FlowMapping(withContextState(IndexedCollectFlow(events, 29)), 16)
        counter.incrementAndGet()
        val orderActions0 = FlowMapping(withContextState(IndexedFlowCollector(events, 0)), 17)
        counter.incrementAndGet()
        val orderActions1 = FlowMapping(withContextState(IndexedFlowCollector(events, 1)), 18)
        counter.incrementAndGet()
        val orderActions2 = FlowMapping(withContextState(IndexedFlowCollector(events, 2)), 19)
        counter.incrementAndGet()
        val orderActions3 = FlowMapping(withContextState(IndexedFlowCollector(events, 3)), 20)
        counter.incrementAndGet()
        val orderEvents4 = IndexedFlowCollector(events, 4)
        // For IndexedFlowCollector 4 and 6 the block runs before withContextState. ActionEachBlock
        // and ActionResultEachBlock therefore see the raw events, and contextState is joined to
        // their output, the reverse of the order used for indices 12 and 17.
        val orderActions4 = FlowMapping(
            withContextState(app.flow3.BlockOperatorFlow(orderEvents4, ActionEachBlock(this, null), 5)),
            21,
        )
        counter.incrementAndGet()
        val orderEvents6 = IndexedFlowCollector(events, 6)
        val orderActions6 = FlowMapping(
            withContextState(app.flow3.BlockOperatorFlow(orderEvents6, ActionResultEachBlock(this, null), 5)),
            22,
        )
        counter.incrementAndGet()
        val orderActions7 = FlowMapping(withContextState(IndexedFlowCollector(events, 7)), 23)
        counter.incrementAndGet()
        val orderEvents8 = IndexedFlowCollector(events, 8)
        val orderMapped8 = SwitchingFlowAdapter(orderEvents8, 17)
        counter.incrementAndGet()
        val context9 = withContextState(IndexedFlowCollector(events, 9))
        // Most detail actions are merged into one stream and served by the shared
        // orderActionHandler. Since a single handler instance serves all of them, its result and
        // error callbacks (OrderDetailIntentProvider 2, OrderActionHandler 9 and 10) apply to every action
        // merged here, not just one kind.
        val combinedActionBinding = BaseViewModel.applyUseCase(
            kotlinx.coroutines.flow.merge(
                mapped8, mapped9, mapped10, transformed11, operated12, actions14, actions15, actions16,
                operated17, actions18, actions19, actions20, actions21, actions22, actions23, actions25,
                actions26, actions27, actions28, actions29, orderActions0, orderActions1, orderActions2,
                orderActions3, orderActions4, orderActions6, orderActions7, orderMapped8,
                FlowMapping(context9, 24),
            ),
            actionHandler,
            dispatcher,
        )
        counter.incrementAndGet()
        val context10 = withContextState(IndexedFlowCollector(events, 10))
        // IndexedFlowCollector 10 and 11 go to the lazily created secondary and primary handlers rather
        // than the shared one. The two differ only in the flag passed to OrderDetailFlowProvider
        // (0 versus 1), and getValue() is cast to ActionResolvingTransformer, so the initializer must
        // keep producing that type.
        val secondaryBinding = BaseViewModel.applyUseCase(
            FlowMapping(context10, 25),
            secondaryHandler.getValue() as ActionResolvingTransformer,
            dispatcher,
        )
        counter.incrementAndGet()
        val context11 = withContextState(IndexedFlowCollector(events, 11))
        val primaryBinding = BaseViewModel.applyUseCase(
            FlowMapping(context11, 26),
            primaryHandler.getValue() as ActionResolvingTransformer,
            dispatcher,
        )
        counter.incrementAndGet()
        val orderEvents12 = IndexedFlowCollector(events, 12)
        // Each binding from here to the final merge pairs one sub-stream with one dedicated
        // handler.
        val paymentBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents12, 14), paymentSource, dispatcher)
        counter.incrementAndGet()
        val withContext13 = s_2.n0(IndexedFlowCollector(events, 13), contextState)
        // Like index 11, index 13 is joined with contextState through s_2.n0 rather than
        // withContextState.
        val disableBinding = BaseViewModel.applyUseCase(TransformedFlow(withContext13, 9), disableSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents14 = IndexedFlowCollector(events, 14)
        // ExportEachBlock handles each IndexedFlowCollector 14 event before the result reaches the
        // DownloadRequest wrapped in exportSource.
        val exportRequests = app.flow3.BlockOperatorFlow(orderEvents14, ExportEachBlock(this, null), 5)
        val exportBinding = BaseViewModel.applyUseCase(FlowOperator(exportRequests, 12), exportSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents15 = IndexedFlowCollector(events, 15)
        val orderMapped15 = SwitchingFlowAdapter(orderEvents15, 0)
        val orderEventBlock = OrderEventBlock(this, null)
        // OrderEventBlock, OrderResultBlock and OrderStateBlock each get a new
        // SuspendActionHandler built here rather than held in a field, so every call of transform
        // creates its own instances.
        val orderEventBinding = BaseViewModel.applyUseCase(orderMapped15, SuspendActionHandler(orderEventBlock), dispatcher)
        counter.incrementAndGet()
        val orderEvents17 = IndexedFlowCollector(events, 17)
        val orderMapped17 = SwitchingFlowAdapter(orderEvents17, 1)
        val orderResultBlock = OrderResultBlock(this, null)
        val orderResultBinding = BaseViewModel.applyUseCase(orderMapped17, SuspendActionHandler(orderResultBlock), dispatcher)
        counter.incrementAndGet()
        val orderEvents18 = IndexedFlowCollector(events, 18)
        val orderMapped18 = SwitchingFlowAdapter(orderEvents18, 2)
        val orderStateBlock = OrderStateBlock(this, null)
        val orderStateBinding = BaseViewModel.applyUseCase(orderMapped18, SuspendActionHandler(orderStateBlock), dispatcher)
        counter.incrementAndGet()
        val context19 = withContextState(IndexedFlowCollector(events, 19))
        val identityBinding = BaseViewModel.applyUseCase(FlowMapping(context19, 27), identitySource, dispatcher)
        counter.incrementAndGet()
        val orderEvents20 = IndexedFlowCollector(events, 20)
        val sdkBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents20, 3), sdkSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents21 = IndexedFlowCollector(events, 21)
        val orderMapped21 = SwitchingFlowAdapter(orderEvents21, 18)
        counter.incrementAndGet()
        val orderEvents22 = IndexedFlowCollector(events, 22)
        val deliveryBinding = BaseViewModel.applyUseCase(
            kotlinx.coroutines.flow.merge(orderMapped21, SwitchingFlowAdapter(orderEvents22, 19)),
            deliverySource,
            dispatcher,
        )
        counter.incrementAndGet()
        val orderEvents23 = IndexedFlowCollector(events, 23)
        val sequentialBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents23, 20), sequentialSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents24 = IndexedFlowCollector(events, 24)
        val routerBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents24, 21), routerSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents25 = IndexedFlowCollector(events, 25)
        val prepaidBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents25, 22), prepaidSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents26 = IndexedFlowCollector(events, 26)
        val prepaidNavigationBinding =
            BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents26, 4), prepaidNavigationSource, dispatcher)
        counter.incrementAndGet()
        val orderEvents28 = IndexedFlowCollector(events, 28)
        val paymentResultTrigger = SwitchingFlowAdapter(orderEvents28, 5)
        // Payment results pair the IndexedFlowCollector 28 trigger with a projection of
        // sharedState. Because combine re-emits whenever the projected state changes,
        // distinctUntilChangedBy with KeySelector 24 drops each result whose key equals the one
        // before it. A state change that leaves that key the same therefore does not reach
        // prepaidResultSource again.
        val viewStateProjection = StateProjection(sharedState, 28)
        val resultSelector = StateSelector(9)
        val distinctResults: kotlinx.coroutines.flow.Flow<Any?> = (
            combine(OperatorFlow(paymentResultTrigger, 0), viewStateProjection, StateSelector(0))).distinctUntilChangedBy(
            KeySelector(24)
            
        )
        val prepaidResultBinding = BaseViewModel.applyUseCase(
            MappedFlow(distinctResults, resultSelector, 8),
            prepaidResultSource,
            dispatcher,
        )
        counter.incrementAndGet()
        val orderEvents29 = IndexedFlowCollector(events, 29)
        val restoreBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(orderEvents29, 23), restoreSource, dispatcher)
        counter.incrementAndGet()
        val screenEvents0 = OrderFlowCollector(events, 0)
        val reviewBinding = BaseViewModel.applyUseCase(SwitchingFlowAdapter(screenEvents0, 6), reviewSource, dispatcher)
        counter.incrementAndGet()
        val screenEvents1 = OrderFlowCollector(events, 1)
        val crossSellBlock = CrossSellEachBlock(this, null)
        val crossSellRequests = app.flow3.BlockOperatorFlow(screenEvents1, crossSellBlock, 5)
        val orderSelectionBinding =
            BaseViewModel.applyUseCase(FlowOperator(crossSellRequests, 14), orderSelectionSource, dispatcher)
        counter.incrementAndGet()
        val screenEvents2 = OrderFlowCollector(events, 2)
        val screenMapped2 = SwitchingFlowAdapter(screenEvents2, 7)
        val screenEventBlock = ScreenEventBlock(this, null)
        val screenEventBinding = BaseViewModel.applyUseCase(screenMapped2, SuspendActionHandler(screenEventBlock), dispatcher)
        counter.incrementAndGet()
        // merge collects every binding concurrently, so the order of this list sets no order of
        // execution. The back binding is built inline and, like the restart and chat bindings,
        // runs with a null dispatcher.
        return kotlinx.coroutines.flow.merge(
            orderBinding, restartBinding, healthcareBinding, chatBinding, networkBinding, actionBinding,
            combinedActionBinding, secondaryBinding, primaryBinding, paymentBinding, disableBinding, exportBinding,
            orderEventBinding, orderResultBinding, orderStateBinding, identityBinding, sdkBinding, deliveryBinding,
            sequentialBinding, routerBinding, prepaidBinding, prepaidNavigationBinding, prepaidResultBinding,
            restoreBinding, reviewBinding, orderSelectionBinding, screenEventBinding,
            BaseViewModel.applyUseCase(OrderFlowCollector(events, 3), backSource, null),
        )
    }

    // Restores whether the payment result was already checked from the saved state handle.
    override fun createInitialState(savedState: StateHandle?, initialState: OrderDetailViewState): kotlin.Pair<Any?, Any?> {
        // The base result's second element must be an OrderDetailViewState, or the cast throws.
        // With no savedState, no handle or no stored value, paymentResultChecked keeps the value
        // from initialState. The handle must be a SavedStateHandle and the stored value a Boolean,
        // or the casts throw.
        val restored = super.createInitialState(savedState, initialState).second as OrderDetailViewState
        val paymentResultChecked =
            (savedState?.handle as SavedStateHandle?)?.get<Any?>("paymentResultChecked") as Boolean?
        val state = restored.copy(
            paymentResultChecked = paymentResultChecked ?: initialState.paymentResultChecked,
        )
        // Returns null as the first element, whatever the base class returned there.
        return kotlin.Pair(null, state)
    }

    /**
     * Writes the flag back under the same key that createInitialState reads, so both strings must
     * match; nothing is written when savedState or its handle is null.
     */
    override fun onStateRestored(savedState: StateHandle?, state: OrderDetailViewState) {
        val paymentResultChecked = state.paymentResultChecked
        (savedState?.handle as SavedStateHandle?)?.set("paymentResultChecked", paymentResultChecked)
    }

    /**
     * Joins a stream with contextState through StateSelector 11 and wraps the result in k0_2 with
     * argument 3. For example, an event A arriving while contextState is null emits once for (A,
     * null); setting contextState to X then emits again for (A, X) without a new event. Nothing is
     * emitted until the stream itself has emitted once.
     */
    fun withContextState(events: kotlinx.coroutines.flow.Flow<Any?>): k0_2 {
        val selector = StateSelector(11)
        val combined = combine(events, contextState, selector)
        return k0_2(combined, 3)
    }
}
