package app.mvi

import app.cache.Delay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Turns the input of a use case into what the use case takes, before it runs. */
fun interface InputMapper {
    fun map(input: Any?): Any?
}

/**
 * Runs [useCase] and turns each of its successful results into what [onSuccess] makes of it
 * (a reducer of the view model's state). Loading and error results are passed over.
 */
class ResultAction(
    private val viewModel: BaseViewModel<*>,
    private val useCase: Transformer,
    private val onSuccess: ((Any?) -> Any?)?,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> =
        useCase.applyTo(this).mapNotNull { result ->
            when (result) {
                is LoadingStateMarker, is ErrorState2 -> null
                is ConfirmIntent -> onSuccess?.invoke(result.data) ?: viewModel.noChange
                else -> onSuccess?.invoke(result) ?: viewModel.noChange
            }
        }
}

/**
 * A use case bound to the view model's state: each loading, success and error result of the use
 * case becomes the reducer its callback makes. Built either from a [Transformer] that emits
 * [LoadState]s, or from a suspending function that runs once per input under an [StateCollector].
 */
class StateAction private constructor(
    private val viewModel: BaseViewModel<*>,
    private val useCase: Transformer?,
    private val suspending: ((Any?, Any?) -> Any?)?,
    private val onLoading: (() -> Any?)?,
    private val onSuccess: ((Any?) -> Any?)?,
    private val onError: ((Any?) -> Any?)?,
    private val operation: StateCollector?,
) : Transformer {

    constructor(
        viewModel: BaseViewModel<*>,
        useCase: Transformer,
        onLoading: (() -> Any?)?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
    ) : this(viewModel, useCase, null, onLoading, onSuccess, onError, null)

    constructor(
        viewModel: BaseViewModel<*>,
        useCase: (Any?, Any?) -> Any?,
        onSuccess: ((Any?) -> Any?)?,
        operation: StateCollector?,
    ) : this(viewModel, null, useCase, null, onSuccess, null, operation)

    override fun Flow<Any?>.transform(): Flow<Any?> {
        val mapper = this
        if (suspending != null) {
            return viewModel.run {
                mapper.launchUseCase(
                    suspending, null, onSuccess, onError, operation ?: StateCollector.SEQUENTIAL,
                )
            }
        }
        return useCase!!.applyTo(mapper).mapNotNull { result ->
            when (result) {
                is LoadingStateMarker -> onLoading?.invoke()
                is ConfirmIntent -> onSuccess?.invoke(result.data)
                is ErrorState2 -> onError?.invoke(result.throwable)
                else -> onSuccess?.invoke(result)
            } ?: viewModel.noChange
        }
    }
}

/** A suspending use case whose failures go to [onError] instead of ending the pipeline. */
class ErrorAwareAction(
    private val viewModel: BaseViewModel<*>,
    private val useCase: (Any?, Any?) -> Any?,
    private val onSuccess: ((Any?) -> Any?)?,
    private val onError: ((Any?) -> Any?)?,
    private val operation: StateCollector?,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = viewModel.run {
        this@transform.launchUseCase(useCase, null, onSuccess, onError, operation ?: StateCollector.SEQUENTIAL)
    }
}

/**
 * A suspending use case with a loading state: [onLoading]'s reducer is emitted while it runs, and
 * the input passes through [inputMapper] first when one is given.
 */
class LoadableAction(
    private val viewModel: BaseViewModel<*>,
    private val useCase: (Any?, Any?) -> Any?,
    private val onLoading: (() -> Any?)?,
    private val inputMapper: InputMapper?,
    private val onSuccess: ((Any?) -> Any?)?,
    private val onError: ((Any?) -> Any?)?,
    private val operation: StateCollector?,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = viewModel.run {
        val inputs = this@transform.map { inputMapper?.map(it) ?: it }
        inputs.launchUseCase(
            useCase, onLoading?.let { Pair(null, it) }, onSuccess, onError, operation ?: StateCollector.SEQUENTIAL,
        )
    }
}

/** Applies [this] use case to [flow]. */
internal fun Transformer.applyTo(flow: Flow<*>): Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    return with(this) { (flow as Flow<Any?>).transform() }
}

/** Calls a suspend function given in its compiled form (argument, continuation). */
internal suspend fun callSuspending(function: (Any?, Any?) -> Any?, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> function(argument, continuation) }

/**
 * The reducers for one input of a use case: [initial], when given, is (delay, loading callback):
 * the loading reducer is emitted once the delay's initial wait passed without a result (at once
 * with no delay), and a shown loading stays at least the delay's next wait before the result
 * replaces it. Then the result's reducer from [onSuccess], or the failure's from [onError]; a
 * failure without [onError] ends the flow with it.
 */
internal fun useCaseResults(
    useCase: suspend (Any?) -> Any?,
    input: Any?,
    initial: Pair<Any?, Any?>?,
    onSuccess: ((Any?) -> Any?)?,
    onError: ((Any?) -> Any?)?,
): Flow<Any?> = channelFlow {
    val delayPolicy = initial?.first as? Delay
    @Suppress("UNCHECKED_CAST")
    val onLoading = initial?.second as? () -> Any?
    var loadingShownAt = -1L
    val loading = if (onLoading != null) {
        launch {
            val wait = delayPolicy?.initialDelay ?: 0L
            if (wait > 0) delay(wait)
            loadingShownAt = System.currentTimeMillis()
            onLoading()?.let { send(it) }
        }
    } else {
        null
    }
    val outcome = try {
        Result.success(useCase(input))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    loading?.cancel()
    if (loadingShownAt >= 0 && delayPolicy != null) {
        val shown = System.currentTimeMillis() - loadingShownAt
        if (shown < delayPolicy.nextDelay) delay(delayPolicy.nextDelay - shown)
    }
    outcome.fold(
        onSuccess = { value -> onSuccess?.invoke(value)?.let { send(it) } },
        onFailure = { error -> if (onError != null) onError(error)?.let { send(it) } else throw error },
    )
}

/** Like flatMapConcat, but an upstream value that arrives while the inner flow runs is dropped. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> Flow<T>.flatMapFirst(transform: suspend (T) -> Flow<R>): Flow<R> = channelFlow {
    val busy = AtomicBoolean(false)
    collect { value ->
        if (busy.compareAndSet(false, true)) {
            launch {
                try {
                    transform(value).collect { send(it) }
                } finally {
                    busy.set(false)
                }
            }
        }
    }
}

/**
 * Applies one action of the pipeline to [state]: a reducer ([Mapper] or function of the state)
 * makes the next state, a value of the state's own class replaces it, anything else (null, Unit,
 * side effects) keeps it.
 */
internal fun reduceAction(state: Any?, action: Any?): Any? = when (action) {
    null -> state
    is FunctionReducer -> action.reduce(state)
    is ReducerChain -> action.reducers.fold(state) { current, reducer -> reduceAction(current, reducer) }
    is Mapper -> if (state is Response) action.transform(state) else state
    else -> if (state != null && state::class.java.isInstance(action)) action else state
}

/**
 * Starts sharing once the expected number of subscribers ([expected], -1 while unknown) has
 * subscribed, so no intent is emitted before every branch of the pipeline listens; it never stops.
 */
internal class SubscriptionStarted(private val expected: StateFlow<Int>) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        combine(subscriptionCount, expected) { count, needed -> needed >= 0 && count >= needed }.first { it }
        emit(SharingCommand.START)
    }

    override fun toString(): String = "SubscriptionStarted"
}

/**
 * Records the last intent (stage 0) under the crash-report key "last_intent" and a state's side
 * effect that can still execute (stage 2) under "last_executable_side_effect", as
 * SideEffectContinuation.kt's logRequest and logExecutableSideEffect do; actions (stage 1) record
 * nothing. [logger] holds the key writer, a function of key and value. Values whose text contains
 * "notice" are not recorded.
 */
internal fun logStage(logger: app.connection.TaggedHolder?, stage: Int, value: Any?) {
    if (logger == null) return
    val (key, logged) = when (stage) {
        0 -> "last_intent" to value
        2 -> "last_executable_side_effect" to
            ((value as? cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState)
                ?.sideEffect?.takeIf { it.canExecute } ?: return)
        else -> return
    }
    val text = logged.toString()
    if (text.lowercase().contains("notice")) return
    @Suppress("UNCHECKED_CAST")
    (logger.value as? (Any?, Any?) -> Any?)?.invoke(key, text)
}
