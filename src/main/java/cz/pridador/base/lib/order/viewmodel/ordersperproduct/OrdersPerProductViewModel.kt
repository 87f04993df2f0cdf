/*
 * Drives a per-product order list. The constructor wires two resolvers, an input mapper, a close
 * handler and a reload factory, giving the mappers and thunks this view model and an index.
 * transform splits the request flow into FlowSwitchAdapter slices 6 to 12 and merges five results,
 * all run on Dispatchers.Default. The init slice, combined with the scroll and paging slices,
 * forms the load path, which is the only one launched as a use case with the repository and
 * closeHandler.
 */
package cz.pridador.base.lib.order.viewmodel.ordersperproduct

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.auth.form.ActionResolvingTransformer
import app.delivery.ui.DeliveryActionHandler
import kotlinx.coroutines.Dispatchers
import flow.Flows
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import flow.IndexedFlow
import kotlinx.coroutines.flow.Flow
import flowoperators.FlowOperators
import app.cart.verification2.IndexedFlowWrapper
import changepassword.state.SwitchingFlow
import app.dynamicform.effects.FlowSwitchAdapter
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.UseCaseMapper
import app.flow21.OrdersPerProductEffectMapper
import app.flow21.OrdersPerProductThunk
import app.flow21.OrdersPerProductViewState
import app.flow22.OrderProductInterceptor
import app.compose.lambda.StateReducerLambda
import selectors.FlowSelector
import app.callbacks.ViewModelActionFactory

internal class OrdersPerProductViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val ordersRepository: OrderProductInterceptor,
    ordersInput: DeliveryActionHandler,
) : BaseViewModel<OrdersPerProductViewState>(OrdersPerProductViewState()) {

    /**
     * The resolver takes thunk 0 with mappers 0 and 1, and the dispatcher takes thunk 1 with
     * mappers 2 and 3. Mappers 4 and 5 go to ordersInputFlow and closeHandler, so mapper indices 0
     * to 5 each appear once.
     */
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        OrdersPerProductThunk(this, 0),
        OrdersPerProductEffectMapper(this, 0),
        OrdersPerProductEffectMapper(this, 1),
    )
    private val actionDispatcher = ActionResolver(
        actionResolvingProvider,
        OrdersPerProductThunk(this, 1),
        OrdersPerProductEffectMapper(this, 2),
        OrdersPerProductEffectMapper(this, 3),
    )

    private val ordersInputFlow: UseCaseMapper =
        useCaseWithOperation(ordersInput, OrdersPerProductEffectMapper(this, 4), EffectHandler.DROP)

    private val closeHandler = OrdersPerProductEffectMapper(this, 5)

    /**
     * reloadAction is the only action factory here and is fed by slice 12 at the end of transform.
     */
    private val reloadAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateReducerLambda(6))

    override fun transform(visibility: SharedFlow<Request>): Flow<*> {
        // One increment per intent stream collected below.
        val counter = launchCount
        // One increment per FlowSwitchAdapter below, seven in total.
        counter.incrementAndGet()
        // The init slice is indexed with 1 and wrapped with 12 before it becomes the base flow of
        // the load transform.
        val initIntents = FlowSwitchAdapter(visibility, 6)
        val indexedInit = IndexedFlow(initIntents, 1)
        val wrappedInit = IndexedFlowWrapper(indexedInit, 12)
        counter.incrementAndGet()
        val scrollIntents = FlowSwitchAdapter(visibility, 7)
        counter.incrementAndGet()
        // Slices 7 and 8 are combined, passed through FlowSelector 3 and applied to the wrapped
        // init flow through transformWith.
        val pagingIntents = FlowOperators.combineWith(scrollIntents, FlowSwitchAdapter(visibility, 8))
        val loadOperations = FlowOperators.transformWith(wrappedInit, FlowSelector(pagingIntents, 3))
        val dispatcher = Dispatchers.Default
        val loadFlow = BaseViewModel.launchUseCase(loadOperations, ordersRepository, closeHandler, dispatcher)
        counter.incrementAndGet()
        val resolverSource = FlowSwitchAdapter(visibility, 9)
        // The resolver and dispatcher slices, 9 and 11, pass through SwitchingFlow 25 and 26
        // before reaching their resolvers.
        val resolverFlow = BaseViewModel.applyUseCase(SwitchingFlow(resolverSource, 25), actionResolver, dispatcher)
        counter.incrementAndGet()
        val ordersInputResult = BaseViewModel.applyUseCase(FlowSwitchAdapter(visibility, 10), ordersInputFlow, dispatcher)
        counter.incrementAndGet()
        val dispatcherSource = FlowSwitchAdapter(visibility, 11)
        val dispatcherFlow = BaseViewModel.applyUseCase(SwitchingFlow(dispatcherSource, 26), actionDispatcher, dispatcher)
        counter.incrementAndGet()
        return Flows.merge(
            loadFlow,
            resolverFlow,
            ordersInputResult,
            dispatcherFlow,
            BaseViewModel.applyUseCase(FlowSwitchAdapter(visibility, 12), reloadAction, dispatcher),
        )
    }
}
