package app.mvi

import app.connection.TaggedHolder
import cz.pridador.base.api.log.event.api.model.EventLogParams
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.cache.Delay
import app.eventlog.EventLogHelper
import app.messaging.StateHandle

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
abstract class BaseViewModel<S>(
    val initialState: S,
) : ScopedViewModel() {

    var started: Boolean = false
    val intents: Channel<Request> = Channel()
    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)
    val sharedState: StateFlow<S> = stateFlow.asStateFlow()

    /** The state stream under the name the screens read it by (`viewModel.state`); [sharedState]. */
    val state: StateFlow<S>
        get() = sharedState
    val launchCount = AtomicInteger(0)
    val noChange: FunctionReducer = modifyState { state -> state }

    /*
     * Names under which the view models read [launchCount]: each intent stream a transform
     * subscribes is counted on it, and the shared intent flow starts once that many subscribed.
     */
    val intentSubscriptions: AtomicInteger get() = launchCount
    val subscriptionCounter: AtomicInteger get() = launchCount
    val subscriptionCount: AtomicInteger get() = launchCount
    val flowCounter: AtomicInteger get() = launchCount

    /** The state as it is now. */
    val currentState: S get() = stateFlow.value

    /** Same as [createReducer]: a reducer of this view model's state. */
    fun state(modify: S.() -> Any?): Mapper = createReducer(this, modify)

    fun Flow<Any?>.launchUseCase(
        useCase: (Any?, Any?) -> Any?,
        initial: Pair<Any?, Any?>? = null,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        operation: StateCollector = StateCollector.SEQUENTIAL,
        dispatcher: kotlinx.coroutines.CoroutineDispatcher? = null,
    ): Flow<Any?> {
        val block: suspend (Any?) -> Flow<Any?> = { input ->
            useCaseResults({ callSuspending(useCase, it) }, input, initial, onSuccess, onError)
        }
        return operate(operation, dispatcher, block)
    }

    /**
     * Runs [action] (a suspend function in compiled form) for each value under [effects]: the
     * reducer [onStart] makes of the value is emitted first, then the one [onSuccess] makes of the
     * result; a failure ends the flow.
     */
    fun Flow<Any?>.launchAction(
        action: (Any?, Any?) -> Any?,
        onStart: ((Any?) -> Any?)? = null,
        onSuccess: ((Any?) -> Any?)?,
        effects: EffectHandler = EffectHandler.SEQUENTIAL,
    ): Flow<Any?> = operate(effects, null) { input ->
        flow {
            onStart?.invoke(input)?.let { emit(it) }
            emitAll(useCaseResults({ callSuspending(action, it) }, input, null, onSuccess, null))
        }
    }

    private fun Flow<Any?>.operate(
        operation: StateCollector,
        dispatcher: kotlinx.coroutines.CoroutineDispatcher?,
        block: suspend (Any?) -> Flow<Any?>,
    ): Flow<Any?> {
        // Operations are selected by declaration order of StateCollector
        val transform: Flow<Any?> = when (operation.ordinal) {
            0 -> this.flatMapLatest(block)
            1 -> this.flatMapConcat(block)
            2 -> this.flatMapMerge(Int.MAX_VALUE, block)
            3 -> this.flatMapMerge(transform = block)
            4 -> this.flatMapFirst(block)
            else -> throw NoWhenBranchMatchedException()
        }
        // With no dispatcher the flow runs in the collector's context.
        return if (dispatcher != null) transform.flowOn(dispatcher) else transform
    }

    fun modifyState(modify: (Any?) -> Any?): FunctionReducer = FunctionReducer(modify)

    /** A reducer of this view model's state; see the companion's [createReducer]. */
    fun createReducer(modify: S.() -> Any?): Mapper = createReducer(this, modify)

    /** Same as [createReducer], for a function that takes the state as its argument. */
    fun updateState(modify: (S) -> Any?): Mapper = createReducer(this, modify)

    /** Same as [createReducer]. */
    fun bririNo(modify: S.() -> Any?): Mapper = createReducer(this, modify)

    fun dispatch(request: Request) {
        // Sending suspends on the rendezvous channel until a receiver takes it, hence the launch.
        scope.launch { intents.send(request) }
    }

    /** Same as [dispatch]: the screen's intents enter the pipeline here. */
    fun onIntent(intent: Request) = dispatch(intent)

    fun collectAll(scope: CoroutineScope, vararg flows: Flow<Any?>?) {
        // Only valid after start; flows passed before start throw instead of being silently
        // dropped.
        if (started) {
            // Null entries are skipped, so callers may pass optional flows directly.
            flows.forEach { flow: Flow<Any?>? ->
                if (flow != null) {
                    flow.onEach { action -> applyAction(action) }.launchIn(scope)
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
    fun requireData(data: Any?, logger: EventLogHelper): Any? {
        if (data == null) {
            val params = EventLogParams(
                EventLogParams.Severity.ERROR,
                EventLogParams.ErrorType.GENERAL_VIEWMODEL_REQUIRE_DATA,
                clientMessage = "ViewModel: $this",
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
        onLoading?.let { { modifyState(it) } },
        BririNo2(this@BaseViewModel, onSuccess, 1),
        BririNo2(this@BaseViewModel, onError, 2),
    )

    /** Applies one action (a reducer, or a new state) to the current state at once. */
    fun applyAction(action: Any?) {
        @Suppress("UNCHECKED_CAST")
        stateFlow.update { state -> reduceAction(state, action) as S }
    }

    /** The values of this flow that are of type [T]: the intents of one kind. */
    inline fun <reified T> Flow<*>.ofType(): Flow<T> = filterIsInstance<T>()

    /**
     * A use case with a loading state: for each input, [onLoading]'s reducer is emitted once
     * [delay]'s initial wait passed without a result, then [onSuccess]'s or [onError]'s. [useCase]
     * is a [Transformer] (its first result for the input counts) or a suspend function; [mode]
     * says how inputs that arrive while one runs are treated.
     */
    fun loadingUseCase(
        useCase: Any,
        delay: Delay?,
        onLoading: (() -> Any?)?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        mode: StateCollector = StateCollector.SEQUENTIAL,
    ): Transformer {
        val run = suspendingOf(useCase)
        return Transformer {
            operate(mode, null) { input ->
                useCaseResults(run, input, onLoading?.let { Pair(delay, it) }, onSuccess, onError)
            }
        }
    }

    /** A use case that makes the next state from the current one and each input, at once. */
    fun <I> stateUseCase(reduce: (S, I) -> S): Transformer = Transformer {
        @Suppress("UNCHECKED_CAST")
        map { input -> modifyState { state -> reduce(state as S, input as I) } }
    }

    /**
     * Same as [bindState], with callbacks of any arity: a callback without parameter ignores the
     * value it is given.
     */
    fun stateUseCase(
        useCase: Transformer,
        onLoading: Function<*>?,
        onSuccess: Function<*>?,
        onError: Function<*>?,
    ): StateAction {
        val loading = callbackOf(onLoading)
        return bindState(useCase, loading?.let { { it(null) } }, callbackOf(onSuccess), callbackOf(onError))
    }

    /**
     * Default has no initial request and keeps the given state; override to restore from handle.
     */
    open fun createInitialState(
        handle: StateHandle?,
        initialState: S,
    ): Pair<Any?, Any?> = Pair(null, initialState)

    open fun onStateRestored(handle: StateHandle?, state: S) {}

    /**
     * Repeated calls return without effect, so the pipeline is built once per instance.
     */
    fun start(handle: StateHandle?, logger: TaggedHolder?) {
        if (!started) {
            started = true
            val (initialRequest, restored) = createInitialState(handle, initialState)
            val request = initialRequest as Request?
            @Suppress("UNCHECKED_CAST")
            val restoredState = restored as S
            // Starts at -1 and is set to launchCount after the state collection is launched, so
            // the shared intent flow only starts once that value is published.
            val subscribers = MutableStateFlow(-1)
            val intentFlow = flow<Request> { collectRequests(request, this@BaseViewModel) }
            // Each stage gets its own FlowErrorLogger with a distinct index, so intents, actions
            // and states are logged separately.
            val loggedIntents = intentFlow.onEach { logStage(logger, 0, it) }
            val actions = transform(
                loggedIntents.shareIn(scope, SubscriptionStarted(subscribers), 0),
            )
            val loggedActions = actions.onEach { logStage(logger, 1, it) }
            // States are folded from the restored state, not initialState, so a subclass that
            // restores from handle becomes the first emitted state.
            @Suppress("UNCHECKED_CAST")
            val states = loggedActions.scan(restoredState as Any?) { _, action -> stateFlow.updateAndGet { state -> reduceAction(state, action) as S } }
            val checkedStates = states.distinctUntilChanged()
            val loggedStates = checkedStates.onEach { logStage(logger, 2, it) }
            @Suppress("UNCHECKED_CAST")
            loggedStates.onEach { state -> if (handle != null) onStateRestored(handle, state as S) }
                .onEach { state -> stateFlow.value = state as S }
                .launchIn(scope)
            // Runs last, after every stage is wired.
            subscribers.update { launchCount.get() }
        }
    }

    /**
     * Receives the shared intent flow and returns the actions that are reduced into state.
     */
    open fun transform(requests: SharedFlow<Request>): Flow<*> = transformIntents(requests)

    /** Same as [transform], for view models that override this one instead. */
    open fun transformIntents(intents: SharedFlow<Request>): Flow<*> =
        throw UnsupportedOperationException("${this::class.simpleName} overrides neither transform nor transformIntents")

    companion object {
        /**
         * Wraps [modify] as a reducer of [viewModel]'s state; the reducer runs when the pipeline
         * folds it into the current state.
         */
        // Not @JvmStatic: Java reaches it as ScopedViewModel.createReducer (also through
        // BaseViewModel's name), which would clash with a static of the same signature here.
        fun <S> createReducer(viewModel: BaseViewModel<S>, modify: S.() -> Any?): Mapper =
            viewModel.modifyState { state ->
                @Suppress("UNCHECKED_CAST")
                (state as S).modify()
            }

        /** Same as [createReducer], for a function that takes the state as its argument. */
        @JvmStatic
        fun <S> updateState(viewModel: BaseViewModel<S>, modify: (S) -> Any?): Mapper =
            createReducer(viewModel, modify)

        /** Same as [createReducer]. */
        @JvmStatic
        fun <S> bririNo(viewModel: BaseViewModel<S>, modify: S.() -> Any?): Mapper =
            createReducer(viewModel, modify)

        /** Runs [useCase] on the values of [flow], on [dispatcher] when one is given. */
        @JvmStatic
        fun applyUseCase(flow: Flow<Any?>, useCase: Transformer, dispatcher: kotlinx.coroutines.CoroutineDispatcher?): Flow<Any?> =
            flow.applyUseCase(useCase, dispatcher)

        /**
         * Runs [useCase] on the values of [flow] and hands each of its results to [onResult] as it
         * is (a [LoadingStateMarker], [ConfirmIntent] or [ErrorState2] stays whole), emitting what
         * [onResult] returns; null returns, and every result when [onResult] is null, are skipped.
         * The use case and [onResult] run on [dispatcher] when one is given.
         */
        @JvmStatic
        fun applyUseCase(
            flow: Flow<Any?>,
            useCase: Transformer,
            onResult: Function<*>?,
            dispatcher: kotlinx.coroutines.CoroutineDispatcher?,
        ): Flow<Any?> {
            val callback = callbackOf(onResult)
            val withResults = Transformer {
                useCase.applyTo(this).mapNotNull { result -> callback?.invoke(result) }
            }
            return flow.applyUseCase(withResults, dispatcher)
        }

        /** A callback of one parameter for a function of none or one; null stays null. */
        @Suppress("UNCHECKED_CAST")
        fun callbackOf(function: Function<*>?): ((Any?) -> Any?)? = when (function) {
            null -> null
            is Function0<*> -> { _ -> function() }
            is Function1<*, *> -> { value -> (function as (Any?) -> Any?)(value) }
            else -> throw IllegalArgumentException("Not a callback of one value: $function")
        }

        /** A use case given as a [Transformer] or as a compiled suspend function, as one call. */
        internal fun suspendingOf(useCase: Any): suspend (Any?) -> Any? = when (useCase) {
            is Transformer -> { input ->
                when (val result = useCase.applyTo(flowOf(input)).first { it !is LoadingStateMarker }) {
                    is ConfirmIntent -> result.data
                    is ErrorState2 -> throw result.throwable
                    else -> result
                }
            }
            is Function2<*, *, *> -> {
                @Suppress("UNCHECKED_CAST")
                val compiled = useCase as (Any?, Any?) -> Any?
                val call: suspend (Any?) -> Any? = { input -> callSuspending(compiled, input) }
                call
            }
            else -> throw IllegalArgumentException("Not a use case: $useCase")
        }

        fun Flow<Any?>.mapUseCase(
            useCase: Transformer,
            modifier: (Any?) -> Any?,
            dispatcher: kotlinx.coroutines.CoroutineDispatcher?,
        ): Flow<Any?> {
            // The dispatcher is applied both to the use case and again after mapping.
            val result = applyUseCase(useCase, dispatcher)
            val mapped = result.map(modifier)
            if (dispatcher != null) {
                return mapped.flowOn(dispatcher)
            }
            return mapped
        }

        fun Flow<Any?>.runLatest(useCase: (Any?, Any?) -> Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher?): Flow<Any?> {
            val transform = this.flatMapLatest { input -> flow { emit(callSuspending(useCase, input)) } }
            return if (dispatcher != null) transform.flowOn(dispatcher) else transform
        }
    }
}
