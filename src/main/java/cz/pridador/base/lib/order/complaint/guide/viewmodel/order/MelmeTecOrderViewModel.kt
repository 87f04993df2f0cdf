/*
 * Builds the MVI pipeline for the order screen: the repository and action provider go into four
 * reducers, and each reducer gets callbacks bound to this view model. The transform method uses
 * OrderIntentTypeFilter to cut the intent stream into six filtered streams, combines some of them,
 * binds each result to one reducer on a single shared dispatcher, and merges the four bindings
 * into one flow.
 */
package cz.pridador.base.lib.order.complaint.guide.viewmodel.order

import actionresolution.ActionResolvingReducer
import actionresolving.ActionResolvingProvider
import chat.ViewModelContract
import complaintrepository.ComplaintGuideRepository
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import dispatchers.TaskDispatchers
import dispatching.TaskDispatcher
import app.eventlog.EventLogHelper
import mvi.MviViewModel
import mvi.Reducers
import orderformreducers.OrderFormReducer
import orderintentfilters.OrderIntentTypeFilter
import orderreducers.OrderListReducer
import app.flow.emit8.MelmeTecOrderViewState
import orderstreammappers.OrderStreamMapper
import orderstreamoperators.OrderStreamOperator
import reducersupport.CallbackReducer
import streammerging.StreamMerging
import streamoperators.StreamOperator
import streams.CombinedStream
import streams.IntentStream
import kotlinx.coroutines.flow.Flow
import streams.StreamAdapter
import streams.Streams
import java.util.concurrent.atomic.AtomicInteger
import app.complaint2.MelmeTecClickHandler
import app.flow.emit8.ComplaintOrderActions

/**
 * The constructor parameters are not stored as fields; only the reducer initializers use them, and
 * eventLogHelper is passed to none of them.
 */
class MelmeTecOrderViewModel(
    repository: ComplaintGuideRepository,
    actionResolvingProvider: ActionResolvingProvider,
    eventLogHelper: EventLogHelper
) : MviViewModel<MelmeTecOrderViewState>(MelmeTecOrderViewState()), ViewModelContract {

    val newClaim: ChatInitParams.NewClaim = ChatInitParams.NewClaim

    /**
     * itemsReducer is the only reducer fed by three filters, because the load, reload and paging
     * streams all lead into its binding.
     */
    val itemsReducer: OrderListReducer = OrderListReducer(
        repository,
        MelmeTecClickHandler(this, 2),
        ComplaintOrderActions(this, 0),
        ComplaintOrderActions(this, 1)
    )

    val formReducer: OrderFormReducer = OrderFormReducer(
        repository,
        ComplaintOrderActions(this, 2),
        ComplaintOrderActions(this, 3),
    )

    /**
     * orderHandler takes no repository, only one callback and 2.
     */
    val orderHandler: CallbackReducer = CallbackReducer(ComplaintOrderActions(this, 4), 2)

    val actionResolver: ActionResolvingReducer = ActionResolvingReducer(
        actionResolvingProvider,
        MelmeTecClickHandler(this, 3),
        ComplaintOrderActions(this, 5),
        ComplaintOrderActions(this, 6),
    )

    override fun getInitParams(): ChatInitParams = newClaim

    override fun transform(actions: IntentStream): Flow<*> {
        val counter: AtomicInteger = this.intentSubscriptions
        // One increment comes before each OrderIntentTypeFilter is created, adding six to whatever
        // intentSubscriptions already held.
        counter.incrementAndGet()
        val loadIntents = OrderIntentTypeFilter(actions, 23)
        val loadAdapter = StreamAdapter(loadIntents, 1)
        counter.incrementAndGet()
        val reloadIntents = OrderIntentTypeFilter(actions, 24)
        counter.incrementAndGet()
        // The reload filter and filter 25 are joined with StreamMerging.combine, which is a
        // different call from the Streams.merge used on the next line; the result then passes
        // through OrderStreamOperator before it meets the adapted load stream.
        val pagingSource: CombinedStream = StreamMerging.combine(reloadIntents, OrderIntentTypeFilter(actions, 25))
        val loadSource: CombinedStream = Streams.merge(loadAdapter, OrderStreamOperator(pagingSource, 8))
        val loadOperated = StreamOperator(loadSource, 28)
        // The four bindings all share this one dispatcher; none of them passes null.
        val dispatcher: TaskDispatcher = TaskDispatchers.DEFAULT
        val itemsBinding = Reducers.bind(loadOperated, itemsReducer, dispatcher)
        counter.incrementAndGet()
        val orderBinding = Reducers.bind(OrderIntentTypeFilter(actions, 26), orderHandler, dispatcher)
        counter.incrementAndGet()
        val actionIntents = OrderIntentTypeFilter(actions, 27)
        val actionBinding = Reducers.bind(OrderStreamMapper(actionIntents, 20), actionResolver, dispatcher)
        counter.incrementAndGet()
        val formIntents = OrderIntentTypeFilter(actions, 28)
        // Four bindings are merged, one per reducer; the form reducer's binding is built inline
        // from the last filter.
        return Streams.mergeAll(
            itemsBinding,
            orderBinding,
            actionBinding,
            Reducers.bind(OrderStreamMapper(formIntents, 19), formReducer, dispatcher)
        )
    }
}
