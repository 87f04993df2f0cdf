package app.mvi

import app.callbacks.ResultAction
import app.connection.FlowLogger
import app.auth.storage.SuspendBlock
import app.action.flow.MappedFlow
import ah.SubscriptionStarted
import app.cache.InputMapper
import app.cache.ReduceStep
import app.cache.UseCaseAction
import b9.FlowOperators
import bh1.FlowCollection
import cz.pridador.base.api.log.event.api.model.EventLogParams
import app.orders.flow.ActionHandler
import app.flow8.SequentialCollector
import app.di.modules2.StateFunction
import app.valrotec.LoadingModifier
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l10.Logger
import app.messaging.StateHandle

abstract class BaseViewModel(
    val initialState: ViewState,
) : AnonymousOrderDetailContinuation() {

    var started: Boolean = false
    val intents: Channel<ActionChannel> = Channel()
    val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(initialState)
    val sharedState: StateFlow<ViewState> = stateFlow.asStateFlow()
    val launchCount = AtomicInteger(0)
    val noChange: FunctionReducer = modifyState(StateFunction(19))

    fun Flow<Any?>.launchUseCase(
        useCase: (Any?, Any?) -> Any?,
        initial: Pair<Any?, Any?>? = null,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        operation: StateCollector = StateCollector.SEQUENTIAL,
        dispatcher: kotlinx.coroutines.CoroutineDispatcher? = null,
    ): Flow<Any?> {
        val block = SideEffectContinuation(onSuccess, useCase, onError, initial)
        // Operations are selected by declaration order of StateCollector
        val transform: Flow<Any?> = when (operation.ordinal) {
            0 -> af1.w_2.J(this, af1.u0_2(null, block, 17))
            1 -> af1.m_2(SequentialCollector(af1.w_2.n(this), null, block, 19))
            2 -> af1.m_2(af1.h1_2(this, null, block, 15))
            3 -> af1.w_2.A(this, OperationBlock(block, null, 0))
            4 -> FlowOperators.flatMapFirst(this, OperationBlock(block, null, 1))
            else -> throw NoWhenBranchMatchedException()
        }
        // With no dispatcher the flow runs in the collector's context.
        return if (dispatcher != null) af1.w_2.B(transform, dispatcher) else transform
    }

    fun modifyState(modify: (Any?) -> Any?): FunctionReducer = FunctionReducer(modify)

    fun dispatch(request: ActionChannel) {
        // Sending suspends on the rendezvous channel until a receiver takes it, hence the launch.
        scope().launch { intents.send(request) }
    }

    fun collectAll(scope: CoroutineScope, vararg flows: Flow<Any?>?) {
        // Only valid after start; flows passed before start throw instead of being silently
        // dropped.
        if (started) {
            // Null entries are skipped, so callers may pass optional flows directly.
            flows.forEach { flow: Flow<Any?>? ->
                if (flow != null) {
                    FlowCollection.collectIn(flow, scope, ActionHandler(this, null, 20))
                }
            }
        } else {
            throw IllegalArgumentException("ViewModel needs to be started, call start(handle)!")
        }
    }

    fun bindSuccess(useCase: Transformer, onSuccess: ((Any?) -> Any?)?): ResultAction =
        ResultAction(this, useCase, onSuccess)

    fun bindState(
        useCase: Transformer,
        onLoading: (() -> Any?)?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
    ): StateAction = StateAction(this, useCase, onLoading, onSuccess, onError)

    fun bindSuspend(
        useCase: (Any?, Any?) -> Any?,
        onSuccess: ((Any?) -> Any?)?,
        operation: StateCollector?,
    ): StateAction = StateAction(this, useCase, onSuccess, operation)

    fun bindSuspendWithError(
        useCase: (Any?, Any?) -> Any?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        operation: StateCollector?,
    ): ErrorAwareAction = ErrorAwareAction(this, useCase, onSuccess, onError, operation)

    fun bindLoadable(
        useCase: (Any?, Any?) -> Any?,
        mapper: InputMapper?,
        onLoading: (() -> Any?)?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        operation: StateCollector?,
    ): LoadableAction = LoadableAction(this, useCase, onLoading, mapper, onSuccess, onError, operation)

    /**
     * A null value is logged as an error naming this view model and returned as null; non-null
     * data passes through.
     */
    fun requireData(data: Any?, logger: Logger): Any? {
        if (data == null) {
            val params = EventLogParams(
                EventLogParams.Severity.ERROR,
                EventLogParams.ErrorType.GENERAL_VIEWMODEL_REQUIRE_DATA,
                message = "ViewModel: $this",
            )
            logger.log(params)
            return null
        }
        return data
    }

    fun Transformer.reduceOnSuccess(reduce: ((Any?, Any?) -> Any?)?): ResultAction =
        bindSuccess(this, BririNo2(this@BaseViewModel, reduce, 0))

    fun Transformer.reduceStates(
        onLoading: ((Any?) -> Any?)?,
        onSuccess: ((Any?, Any?) -> Any?)?,
        onError: ((Any?, Any?) -> Any?)?,
    ): StateAction = bindState(
        this,
        LoadingModifier(14, this@BaseViewModel, onLoading),
        BririNo2(this@BaseViewModel, onSuccess, 1),
        BririNo2(this@BaseViewModel, onError, 2),
    )

    /**
     * Default has no initial request and keeps the given state; override to restore from handle.
     */
    open fun createInitialState(
        handle: StateHandle?,
        initialState: ViewState,
    ): Pair<ActionChannel?, ViewState> = Pair(null, initialState)

    open fun onStateRestored(handle: StateHandle?, state: ViewState) {}

    /**
     * Repeated calls return without effect, so the pipeline is built once per instance.
     */
    fun start(handle: StateHandle?, logger: FlowLogger?) {
        if (!started) {
            started = true
            val (request, restoredState) = createInitialState(handle, initialState)
            // Starts at -1 and is set to launchCount after the state collection is launched, so
            // the shared intent flow only starts once that value is published.
            val subscribers = MutableStateFlow(-1)
            val intentFlow = af1.m_2(IntentSource(request, this, null))
            val intentTag = this::class.simpleName
            val intentScope = scope()
            // Each stage gets its own FlowErrorLogger with a distinct index, so intents, actions
            // and states are logged separately under the class name.
            val loggedIntents = af1.f0_2(intentFlow, FlowErrorLogger(intentScope, logger, intentTag, null, 0), 5)
            val actions = transform(
                af1.w_2.G(MappedFlow(loggedIntents, this, 8), scope(), SubscriptionStarted(9, subscribers), 0),
            )
            val actionTag = this::class.simpleName
            val actionScope = scope()
            val loggedActions = af1.f0_2(actions, FlowErrorLogger(actionScope, logger, actionTag, null, 1), 5)
            // States are folded from the restored state, not initialState, so a subclass that
            // restores from handle becomes the first emitted state.
            val states = af1.m1_2(restoredState, loggedActions, ReduceStep(3, 1, null))
            val checkedStates = af1.f0_2(states, SuspendBlock(restoredState, null, 17))
            val stateTag = this::class.simpleName
            val stateScope = scope()
            val loggedStates = af1.f0_2(checkedStates, FlowErrorLogger(stateScope, logger, stateTag, null, 2), 5)
            FlowCollection.collectIn(
                af1.f0_2(loggedStates, StateSaver(this, handle, null, 0), 5),
                scope(),
                SuspendBlock(this, null, 18),
            )
            // Runs last, after every stage is wired.
            subscribers.update { launchCount.get() }
        }
    }

    /**
     * Receives the shared intent flow and returns the actions that are reduced into state.
     */
    abstract fun transform(requests: SharedFlow<Any?>): Flow<Any?>

    companion object {
        fun Flow<Any?>.mapUseCase(
            useCase: Transformer,
            modifier: (Any?) -> Any?,
            dispatcher: kotlinx.coroutines.CoroutineDispatcher?,
        ): Flow<Any?> {
            // The dispatcher is applied both to the use case and again after mapping.
            val result = applyUseCase(useCase, dispatcher)
            val mapped = MappedFlow(result, modifier, 7)
            if (dispatcher != null) {
                return af1.w_2.B(mapped, dispatcher)
            }
            return mapped
        }

        fun Flow<Any?>.runLatest(useCase: (Any?, Any?) -> Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher?): Flow<Any?> {
            // This value is never read; the switch-to-latest operator is applied directly.
            val operation = StateCollector.RESTART
            val transform = af1.w_2.J(this, UseCaseAction(useCase, null, 2))
            return if (dispatcher != null) af1.w_2.B(transform, dispatcher) else transform
        }
    }
}
