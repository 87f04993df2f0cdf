/*
 * Builds the order-list view model. The constructor creates the resolvers, use-case mappers and
 * action factories, most of which receive this view model and a numeric index. transform then cuts
 * the shared visibility request flow into separate slices by number. It runs each slice through
 * its own mapper, or, for the load path, one launched use case, and merges every result into the
 * single flow it returns. The same handler and collector types fill different roles only through
 * their index, so an index must not be reused when a field is added.
 */
package cz.pridador.base.lib.order.viewmodel.orders

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.auth.storage.ActionDispatcher
import app.auth.form.ActionResolvingTransformer
import app.navigation9.AnalyticsApiProvider
import backstate.BackState
import chat.ViewModelContract
import continuation.CancellationViewContinuation
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.order.model.data.order.OrderType
import app.delivery.ui.DeliveryActionHandler
import kotlinx.coroutines.Dispatchers
import filtering.FilteredFlow
import flow.Flows
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import flow.IndexedFlow
import flow.SwitchingFlow
import kotlinx.coroutines.flow.Flow
import flowoperators.FlowOperators
import auth.callback.IdentityNavigationRouter
import complaint.guide.ui.StateLambda
import intentmaps.MappedIntentFlow
import intents.MapByIntentLambda
import lambdas.ComposableLambdaDispatcher
import app.cache.MappedFlow
import app.ui.message.ViewStateMarker
import app.support.MultiTaskHandler
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.UseCaseMapper
import orderapi.OrderApiRouter
import orderlist.ActionFlowCollector
import app.order.flow.FlowSourceOperator
import app.order.flow.FlowOperator
import app.order.flow.OrderListLoader
import app.order.flow.OrderSideEffectHandler
import app.order.flow.OrderUpstreamCollector
import app.order.flow.OrderViewState
import orderdata.OrderRepository
import permissionapi.PermissionApiProvider
import app.productdetail.ui.SuspendActionLambda
import repository.RepositoryLambda
import app.flow18.CollectRouter
import app.resource.LocalizedText
import app.navigation.effects.ViewOrderInListTracker
import app.productdetail.flow.ScreenContentLambda
import app.callbacks.ViewModelActionFactory

/**
 * type and title only reach the initial OrderViewState and are not kept as properties; sink is
 * kept because transform passes it to launchUseCase.
 */
class OrdersViewModel(
    type: OrderType,
    title: LocalizedText,
    actionResolvingProvider: ActionResolvingProvider,
    orderRepository: OrderRepository,
    private val analyticsApiProvider: AnalyticsApiProvider,
    identityNavigationRouter: IdentityNavigationRouter,
    private val orderApiRouter: OrderApiRouter,
    private val sink: CancellationViewContinuation,
    ordersInput: DeliveryActionHandler,
    productsInput: DeliveryActionHandler,
    multiTaskHandler: MultiTaskHandler,
    permissionApiProvider: PermissionApiProvider,
) : BaseViewModel<OrderViewState>(OrderViewState(type, title)), ViewModelContract {
    /**
     * getInitParams returns this same OrderList object on every call.
     */
    val orderList: ChatInitParams.OrderList = ChatInitParams.OrderList
    override fun getInitParams(): ChatInitParams = orderList

    /**
     * actionResolver and actionDispatcher share the provider but use disjoint indices: loader 0
     * with handlers 9 and 0 here, loader 1 with handlers 1 and 2 below. Across all fields,
     * OrderSideEffectHandler indices 0 to 9 each appear once, with 5 taken by closeHandler.
     */
    private val actionResolver: ActionResolvingTransformer = ActionResolvingTransformer(
        actionResolvingProvider,
        OrderListLoader(this, 0),
        OrderSideEffectHandler(this, 9),
        OrderSideEffectHandler(this, 0),
    )
    private val actionDispatcher: ActionResolver = ActionResolver(
        actionResolvingProvider,
        OrderListLoader(this, 1),
        OrderSideEffectHandler(this, 1),
        OrderSideEffectHandler(this, 2),
    )

    /**
     * ordersInput and productsInput are both built with EffectHandler.DROP and differ only in
     * handler index, 3 versus 4, while analyticsFlow below uses SEQUENTIAL.
     */
    private val ordersInputFlow: UseCaseMapper =
        useCaseWithOperation(ordersInput, OrderSideEffectHandler(this, 3), EffectHandler.DROP)

    private val productsInputFlow: UseCaseMapper =
        useCaseWithOperation(productsInput, OrderSideEffectHandler(this, 4), EffectHandler.DROP)

    private val closeHandler: OrderSideEffectHandler = OrderSideEffectHandler(this, 5)

    /**
     * This is the only mapper built with useCaseWithEffects; it takes an ActionDispatcher with
     * index 8 and two handlers, 6 and 7, instead of an EffectHandler mode.
     */
    private val permissionAction: UseCaseMapper = useCaseWithEffects(
        multiTaskHandler, ActionDispatcher(8, this), OrderSideEffectHandler(this, 6), OrderSideEffectHandler(this, 7),
    )

    private val analyticsFlow: UseCaseMapper =
        useCaseWithOperation(ViewOrderInListTracker(analyticsApiProvider), OrderSideEffectHandler(this, 8), EffectHandler.SEQUENTIAL)

    /**
     * All five ViewModelActionFactory fields pass 4 and differ only in their third argument:
     * ViewStateMarker 22 or 23, StateLambda 20 or 21 over identityNavigationRouter, or
     * ComposableLambdaDispatcher 11.
     */
    private val scrollAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, ViewStateMarker(22))

    private val chatNavigation: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateLambda(identityNavigationRouter, 20))
    private val reloadAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateLambda(identityNavigationRouter, 21))
    private val dismissFactory: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, ComposableLambdaDispatcher(11, this))
    /**
     * This is the only use of orderRepository in the class.
     */
    private val dismissAction: ScreenContentLambda =
        ScreenContentLambda(RepositoryLambda(orderRepository, 17, this), 2)
    private val reloadActionFactory: ViewModelActionFactory = ViewModelActionFactory(this, 4, ViewStateMarker(23))

    private val backState = BackState(SuspendActionLambda(permissionApiProvider, null, 27))

    /**
     * FlowSourceOperator indices 0 to 7 and CollectRouter indices 17 to 29 are each used exactly
     * once, so every request slice reaches exactly one use case.
     */
    override fun transform(visibility: SharedFlow<Request>): Flow<*> {
        // One increment per intent stream collected below.
        val counter = launchCount
        counter.incrementAndGet()
        // The load path takes router 27 through OrdersLoadCollector, indexes it, transforms it
        // against source 0, maps it with 19 and wraps it with FlowOperator 2.
        val loadIntents = CollectRouter(visibility, 27)
        val loadSwitch = SwitchingFlow(loadIntents, OrdersLoadCollector(this, null), 5)
        val indexedLoad = IndexedFlow(loadSwitch, 1)
        counter.incrementAndGet()
        val loadResults = FlowOperators.transformWith(indexedLoad, FlowSourceOperator(visibility, 0))
        val mappedLoad = MappedFlow(loadResults, 19)
        val loadOperations = FlowOperator(mappedLoad, 2)
        counter.incrementAndGet()
        // Source 1 joins the load merge with only FlowOperator 3 applied and no collector.
        val secondSource = FlowSourceOperator(visibility, 1)
        val secondOperations = FlowOperator(secondSource, 3)
        counter.incrementAndGet()
        val retryIntents = FlowSourceOperator(visibility, 2)
        val retryCollector = OrdersRetryCollector(this, null)
        // The three load-related streams share one launched use case, so a close effect from any
        // of them goes through closeHandler. The retry stream is merged with the
        // intent-mapped flow, so both are collected at the same time.
        val operations = Flows.merge(
            loadOperations,
            secondOperations,
            Flows.merge(SwitchingFlow(retryIntents, retryCollector), MapByIntentLambda(null, this, visibility, 29)),
        )
        // Most use cases run on Dispatchers.Default; permissionFlow, reloadFactoryFlow and the
        // analytics use case pass null instead.
        val dispatcher = Dispatchers.Default
        // loadFlow is the only result started with launchUseCase and the only one given sink;
        // every other slice goes through applyUseCase.
        val loadFlow = BaseViewModel.launchUseCase(operations, sink, closeHandler, dispatcher)
        counter.incrementAndGet()
        val permissionFlow = BaseViewModel.applyUseCase(FlowSourceOperator(visibility, 3), permissionAction, null)
        counter.incrementAndGet()
        val scrollFlow = BaseViewModel.applyUseCase(FlowSourceOperator(visibility, 4), scrollAction, dispatcher)
        counter.incrementAndGet()
        // Source 5 is filtered with 27 before its collector, unlike sources 6 and 7, which reach
        // their collectors unfiltered.
        val upstreamSource = FlowSourceOperator(visibility, 5)
        val upstreamFiltered = FilteredFlow(upstreamSource, 27)
        val upstreamCollector = OrderUpstreamCollector(this, null)
        val upstreamActions = SwitchingFlow(upstreamFiltered, upstreamCollector, 5)
        counter.incrementAndGet()
        // The order, item and button streams each use their own collector in a SwitchingFlow with
        // 5, then a different wrapper: MappedIntentFlow 29 or ActionFlowCollector 0 or 1.
        val orderSource = FlowSourceOperator(visibility, 6)
        val orderCollector = OrderActionCollector(this, null)
        val orderSwitch = SwitchingFlow(orderSource, orderCollector, 5)
        val orderActions = MappedIntentFlow(orderSwitch, 29)
        counter.incrementAndGet()
        val itemSource = FlowSourceOperator(visibility, 7)
        val itemCollector = ItemActionCollector(this, null)
        val itemSwitch = SwitchingFlow(itemSource, itemCollector, 5)
        val itemActions = ActionFlowCollector(itemSwitch, 0)
        counter.incrementAndGet()
        val buttonSource = CollectRouter(visibility, 17)
        val buttonCollector = ButtonActionCollector(this, null)
        val buttonSwitch = SwitchingFlow(buttonSource, buttonCollector, 5)
        val buttonActions = ActionFlowCollector(buttonSwitch, 1)
        counter.incrementAndGet()
        // Router 18 gets only FilteredFlow 28 and no collector, yet it feeds actionResolver
        // together with the four collector streams.
        val extraActionSource = CollectRouter(visibility, 18)
        val actionFlow = BaseViewModel.applyUseCase(
            Flows.merge(upstreamActions, orderActions, itemActions, buttonActions, FilteredFlow(extraActionSource, 28)),
            actionResolver,
            dispatcher,
        )
        counter.incrementAndGet()
        val dismissFactoryFlow = BaseViewModel.applyUseCase(CollectRouter(visibility, 19), dismissFactory, dispatcher)
        counter.incrementAndGet()
        val ordersInputResult = BaseViewModel.applyUseCase(CollectRouter(visibility, 20), ordersInputFlow, dispatcher)
        counter.incrementAndGet()
        val productsInputResult = BaseViewModel.applyUseCase(CollectRouter(visibility, 21), productsInputFlow, dispatcher)
        counter.incrementAndGet()
        val dispatcherSource = CollectRouter(visibility, 22)
        // actionDispatcher receives only router 22 after FilteredFlow 29, kept apart from the five
        // inputs merged into actionResolver.
        val dispatcherFlow = BaseViewModel.applyUseCase(FilteredFlow(dispatcherSource, 29), actionDispatcher, dispatcher)
        counter.incrementAndGet()
        val dismissSource = CollectRouter(visibility, 23)
        // The dismiss and reload-factory routers are wrapped in FlowOperator 0 and 1 rather than
        // filtered.
        val dismissActionFlow = BaseViewModel.applyUseCase(FlowOperator(dismissSource, 0), dismissAction, dispatcher)
        counter.incrementAndGet()
        val reloadFactorySource = CollectRouter(visibility, 24)
        val reloadFactoryFlow = BaseViewModel.applyUseCase(FlowOperator(reloadFactorySource, 1), reloadActionFactory, null)
        counter.incrementAndGet()
        val chatSource = CollectRouter(visibility, 25)
        // Chat, reload and back filter their routers with 23, 24 and 25; analytics below uses 26.
        val chatFlow = BaseViewModel.applyUseCase(FilteredFlow(chatSource, 23), chatNavigation, dispatcher)
        counter.incrementAndGet()
        val reloadSource = CollectRouter(visibility, 26)
        val reloadFlow = BaseViewModel.applyUseCase(FilteredFlow(reloadSource, 24), reloadAction, dispatcher)
        counter.incrementAndGet()
        val backSource = CollectRouter(visibility, 28)
        val backFlow = BaseViewModel.applyUseCase(FilteredFlow(backSource, 25), backState, dispatcher)
        counter.incrementAndGet()
        val analyticsSource = CollectRouter(visibility, 29)
        // Fourteen result flows are merged, and none of them feeds another, so their order here
        // carries no data dependency; the analytics use case is built inline as the last argument.
        return Flows.merge(
            loadFlow,
            permissionFlow,
            scrollFlow,
            actionFlow,
            dismissFactoryFlow,
            ordersInputResult,
            productsInputResult,
            dispatcherFlow,
            dismissActionFlow,
            reloadFactoryFlow,
            chatFlow,
            reloadFlow,
            backFlow,
            BaseViewModel.applyUseCase(FilteredFlow(analyticsSource, 26), analyticsFlow, null),
        )
    }
}
