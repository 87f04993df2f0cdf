/*
 * Packs many unrelated suspend bodies into one callable object: the integer kind picks a branch of
 * invoke, and the three captured slots hold whatever that branch needs, such as a flow, a channel,
 * a lock or a callback. Each secondary constructor fixes a kind and places its arguments into the
 * slots, so the slots a branch casts must match the constructor used to build it. The receiver
 * passed to invoke is cast per branch to a scope, collector or producer, and most branches collect
 * an input flow into it or into a captured target. Every branch finishes with Unit, and a
 * mismatched kind, slot or receiver shows up only as a ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow3

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.y3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import callbacks.CallbackAdapter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.SessionLifecycleService
import combine.CombineBlock
import combine.HandlerLambda
import combine.LatestValue
import combine.StepLambda
import androidx.work.impl.constraints.WorkConstraintsTracker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.launch
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.utils.net.model.data.ServerTimeout
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import kotlinx.coroutines.Dispatchers
import events.EventForwarder
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import handlers.ScopeHandler
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.util.concurrent.LinkedBlockingDeque
import kotlin.jvm.internal.Ref
import com.google.firebase.FirebaseAppLifecycleListener
import mappers.ValueMapper
import app.catalog.StateValueCollector
import readers.StateReader
import io.ktor.client.request.HttpRequestBuilder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.ProduceStateScope
import selectors.KeySelector
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.SessionLifecycleServiceBinder
import com.google.firebase.sessions.FirebaseSessions
import androidx.compose.runtime.snapshots.Snapshot
import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import app.network.intercept.ClientConfigInterceptor
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend block whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values it captured.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class CoroutineStateMachine(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /**
     * Kind 8 puts the collector in first and the semaphore in third, so branch 8 can release the
     * permit once the flow ends.
     */
    constructor(flow: Flow<Any?>, collector: SendingCollector<Any?>, semaphore: Semaphore) : this(8, collector, flow, semaphore)

    /**
     * Kind 16 leaves first null and keeps the transform in third, where branch 16 casts it to a
     * suspend single-argument function.
     */
    constructor(flow: Flow<Any?>, transform: Function2<Any?, Any?, Any?>) : this(16, null, flow, transform)

    /**
     * The caller chooses the kind; first stays null, so this form only fits branches that read
     * second and third alone.
     */
    constructor(flow: Flow<Any?>, captured: Any?, kind: Int) : this(kind, null, flow, captured)

    /**
     * Kind 2 keeps the flow in second and the lifecycle in third for branch 2.
     */
    constructor(lifecycle: Lifecycle, flow: Flow<Any?>) : this(2, null, flow, lifecycle)

    /**
     * Kind 6 needs every element of configs to be a Flow, since branch 6 casts each one before
     * launching a job for it.
     */
    constructor(configs: Iterable<*>, transform: Function2<Any?, Any?, Any?>) : this(6, null, configs, transform)

    /**
     * Same slot layout as the flow form above with an untyped source; when the argument is a Flow
     * the more specific overload above is chosen.
     */
    constructor(source: Any?, captured: Any?, kind: Int) : this(kind, null, source, captured)

    /**
     * Kind 4 keeps the block in third; branch 4 runs it once and emits its single result.
     */
    constructor(block: suspend () -> Any?) : this(4, null, null, block)

    /**
     * Kind 1 keeps the channel in third; each element received is only a signal and its value is
     * never read.
     */
    constructor(actionChannel: Channel<Any?>) : this(1, null, null, actionChannel)

    /**
     * Dispatches on kind; branches that work only from captured slots ignore the receiver, while
     * the others cast it to the type they need.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // Kind 0 turns the flow in second into a StateFlow: the deferred in third completes
            // with a view of the first value's state, fails with the flow's error, or fails with
            // NoSuchElementException when the flow ends without a value. Example: values 1 then 2
            // yield a StateFlow holding 1, later 2.
            0 -> {
                val sharedState = third as CompletableDeferred<Any?>
                val scope = receiver as CoroutineScope
                val lastItem: Ref.ObjectRef<Any?>
                try {
                    lastItem = Ref.ObjectRef()
                    (second as Flow<Any?>).collect { value ->
                        // The first value creates the state and completes the result with its
                        // read-only view; later values only update that state.
                        val state = lastItem.element as MutableStateFlow<Any?>?
                        if (state != null) {
                            state.value = value
                        } else {
                            val created = MutableStateFlow(value)
                            lastItem.element = created
                            sharedState.complete(created.asStateFlow())
                        }
                    }
                } catch (t: Throwable) {
                    // If a first value already completed the deferred, this call has no effect and
                    // only the rethrow reaches the caller.
                    sharedState.completeExceptionally(t)
                    throw t
                }
                try {
                    // A null element after normal completion means the flow emitted nothing, so
                    // awaiting callers get the empty-flow failure.
                    if (lastItem.element == null) {
                        sharedState.completeWith(Result.failure<Any?>(NoSuchElementException("Flow is empty")))
                    }
                } catch (t: Throwable) {
                    sharedState.completeExceptionally(t)
                    throw t
                }
                Unit
            }
            1 -> {
                val actionChannel = third as Channel<Any?>
                val receiveChannel: ReceiveChannel<Any?> = actionChannel
                try {
                    // One apply pass runs per received element; the loop ends when the channel is
                    // closed.
                    val iterator = actionChannel.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        // Resetting the flag before applying lets changes made during this pass
                        // request another pass.
                        GlobalSnapshotManager.sent.set(false)
                        // Advances the global snapshot only when it holds modifications
                        Snapshot.sendApplyNotifications()
                    }
                } catch (t: Throwable) {
                    // On failure the channel is cancelled with the cause before rethrowing; on
                    // normal end it is cancelled with no cause.
                    receiveChannel.cancelConsumed(t)
                    throw t
                }
                receiveChannel.cancel(null)
                Unit
            }
            2 -> {
                val scope = receiver as ProducerScope<Any?>
                val lifecycle = third as Lifecycle
                val flow = second as Flow<Any?>
                // repeatOnLifecycle restarts collection each time the lifecycle reaches RESUMED,
                // cancels it when the state drops below, and returns only once the lifecycle is
                // destroyed; the producer is closed after that.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { flow.collect { scope.send(it) } }
                (scope as SendChannel<Any?>).close(null)
                Unit
            }
            3 -> {
                val channel = first as Channel<Any?>
                // consumeAsFlow allows a single collection of the channel in first; the values
                // pass through the step and handler wrappers and repeated equal values are dropped
                // before reaching a collector built from second and third.
                val source = channel.consumeAsFlow()
                val step = StepLambda(2, null)
                val flow = FlowOps.attachHandler(TransformingFlow(source, step, 2), HandlerLambda(3, null))
                    .distinctUntilChanged()
                flow.collect(FlowStateCollector(second, 4, third))
                Unit
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                // The block is run exactly once per invocation, and its result, null included, is
                // emitted.
                val value = (third as suspend () -> Any?).invoke()
                collector.emit(value)
                Unit
            }
            5 -> {
                val dataOut = receiver as FlowCollector<Any?>
                (second as Flow<Any?>).collect(FlowStateCollector(dataOut, 5, third))
                Unit
            }
            6 -> {
                val configs = second as Iterable<*>
                val scope = receiver as ProducerScope<Any?>
                val mutex = Mutex()
                // configs is iterated twice, by count and by mapIndexed, so it must yield the same
                // elements in the same order each time.
                val size = configs.count()
                val latestValues = arrayOfNulls<LatestValue>(size)
                val transform = third as Function2<Any?, Any?, Any?>
                // Each source gets its own child job; all share the mutex, the latest-value array
                // sized to the source count, and their index in it. With no sources the array is
                // empty, no job starts and joinAll returns at once.
                val jobs = configs.mapIndexed { index, flow ->
                    scope.launch(
                        block = CombineBlock(flow as Flow<Any?>, scope, mutex, latestValues, index, size, transform, null)
                    )
                }
                // The producer block ends only after every source job has finished.
                jobs.joinAll()
                Unit
            }
            7 -> {
                val scope = receiver as CoroutineScope
                val dataOut = second as FlowCollector<Any?>
                // produceImpl starts the upstream channel flow in the given scope; emitAll drains
                // it into the collector and cancels the channel when draining stops.
                val channel = (third as ChannelFlow<Any?>).produceImpl(scope)
                dataOut.emitAll(channel)
                Unit
            }
            8 -> {
                val semaphore = third as Semaphore
                try {
                    val dataIn = second as Flow<Any?>
                    val dataOut = first as SendingCollector<Any?>
                    dataIn.collect(dataOut)
                } finally {
                    // One permit is released whether collection ends normally, fails or is
                    // cancelled.
                    semaphore.release()
                }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val block = second as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                val dataOut = third as FlowCollector<Any?>
                // The block runs with the receiver scope and the collector from third as its
                // argument.
                block.invoke(scope, dataOut)
                Unit
            }
            10 -> {
                val dataOut = receiver as FlowCollector<Any?>
                val dataIn = second as Flow<Any?>
                // Each upstream value goes to a TransformCollector wrapping the downstream
                // collector and the suspend function from third, with mode 0; branch 16 builds the
                // same collector.
                dataIn.collect(TransformCollector(dataOut, third as suspend (Any?) -> Any?, 0))
                Unit
            }
            11 -> {
                val dataOut = receiver as FlowCollector<Any?>
                val dataIn = second as Flow<Any?>
                dataIn.collect(FlowStateCollector(dataOut, 9, third))
                Unit
            }
            12 -> {
                val workDefinition = second as WorkSpec
                val tracker = first as WorkConstraintsTracker
                // Only the controllers that apply to this work definition take part. With none,
                // the combined flow is built from an empty array.
                // distinctUntilChanged keeps identical combined states from being forwarded twice.
                val combinedFlow = tracker.track(workDefinition)
                // third is passed untouched to the collector together with the work definition,
                // with mode 12.
                combinedFlow.collect(FlowStateCollector(third, 12, workDefinition))
                Unit
            }
            13 -> {
                val timeout = (first as ClientConfigInterceptor).dependency as ServerTimeout
                // The wait uses the request timeout from the interceptor's dependency; if this
                // coroutine is cancelled first, delay throws and the job is never cancelled.
                delay(timeout.requestTimeout)
                val request = second as HttpRequestBuilder
                val cause: Throwable = HttpRequestTimeoutException(request)
                val job = third as Job
                val message = cause.message
                // The job is cancelled with the timeout exception as cause, and its message as the
                // reason, falling back to a fixed text when there is none.
                job.cancel(message ?: "TimeoutInterceptor", cause)
                Unit
            }
            14 -> {
                val producer = receiver as ProduceStateScope<Any?>
                val state = second
                // snapshotFlow re-runs the reader whenever snapshot state it read changes and
                // emits only results that differ from the previous one.
                val flow = snapshotFlow(StateReader(10, state))
                flow.collect(CapturingCollector(producer, state, third, 8))
                Unit
            }
            15 -> {
                val dataOut = receiver as FlowCollector<Any?>
                val dataIn = second as Flow<Any?>
                dataIn.collect(FlowStateCollector(dataOut, 16, third))
                Unit
            }
            16 -> {
                val dataOut = receiver as FlowCollector<Any?>
                val dataIn = second as Flow<Any?>
                dataIn.collect(TransformCollector(dataOut, third as suspend (Any?) -> Any?, 0))
                Unit
            }
            17 -> {
                val producer = receiver as ProduceStateScope<Any?>
                val uiState = (second as CatalogViewModel).sharedState
                // The derived values are deduplicated and computed on Dispatchers.Default, and
                // flowWithLifecycle collects them only while the owner's lifecycle is at least
                // STARTED.
                val dataIn = DerivedFlow(uiState, 13).distinctUntilChanged().flowOn(Dispatchers.Default)
                val lifecycle = (third as LifecycleOwner).lifecycle
                val lifecycleFlow = dataIn.flowWithLifecycle(lifecycle)
                lifecycleFlow.collect(StateValueCollector(producer, 0))
                Unit
            }
            18 -> {
                val producer = third as ProduceStateScope<Any?>
                val flow = second as Flow<Any?>
                val context = first as CoroutineContext
                // An empty context needs no switch, so collection runs directly; any other context
                // wraps collection in withContext while the producer stays the target.
                if (context == kotlin.coroutines.EmptyCoroutineContext) {
                    flow.collect(StateValueCollector(producer, 1))
                } else {
                    withContext(context) { flow.collect(StateValueCollector(producer, 1)) }
                }
                Unit
            }
            19 -> {
                val coordinator = first as FirebaseSessions
                val settings = coordinator.settings
                val subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
                // Nothing is started unless some subscriber has data collection enabled
                if ((subscribers as Map<*, *>).values.none {
                        (it as SessionSubscriber).isDataCollectionEnabled
                    }) {
                    // Returning here skips the settings refresh and the service binding entirely.
                    return Unit
                }
                settings.updateSettings()
                val localEnabled = settings.localOverrideSettings.sessionEnabled
                // The local override wins, then the remote setting, and sessions default to
                // enabled when neither is set. Example: local null and remote false give false;
                // both null give true.
                val sessionsEnabled = localEnabled ?: settings.remoteSettings.sessionEnabled ?: true
                if (sessionsEnabled) {
                    val backgroundContext = second as CoroutineContext
                    val client = SessionLifecycleClient(backgroundContext)
                    val binder = third as SessionLifecycleServiceBinder
                    // The binder binds the lifecycle service with an intent whose action carries
                    // this process id and whose package is the app's own, with BIND_AUTO_CREATE |
                    // BIND_IMPORTANT; after a failed bind the connection is unbound anyway, and an
                    // IllegalArgumentException there (never registered) is ignored.
                    client.bindToService(binder)
                    // The client is published before the pending flag is read, so a foreground
                    // event flagged before any client existed is delivered once and then cleared.
                    SessionsActivityLifecycleCallbacks.lifecycleClient = client
                    if (SessionsActivityLifecycleCallbacks.hasPendingForeground) {
                        SessionsActivityLifecycleCallbacks.hasPendingForeground = false
                        client.foregrounded()
                    }
                    val app = coordinator.firebaseApp
                    // When the app instance is deleted, the shared client reference is dropped
                    // after logging a warning.
                    val listener = FirebaseAppLifecycleListener { _, _ ->
                        android.util.Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.")
                        SessionsActivityLifecycleCallbacks.lifecycleClient = null
                    }
                    app.addLifecycleEventListener(listener)
                }
                Unit
            }
            20 -> {
                val listener = third
                val producer = receiver as ProducerScope<Any?>
                val dataIn = second as Flow<Any?>
                val mapper = ValueMapper(6)
                val handler = ScopeHandler(producer, listener, null, 1)
                // The listener in third is shared by the handler, the adapter and the forwarder;
                // the first y3_2 flow reads the input through the handler and mapper, and the
                // second builds on it with the adapter, selector and forwarder.
                val mapped = FlowOps.channelFlowOf(y3_2(dataIn, handler, mapper, null))
                val selector = KeySelector(28)
                val adapter = CallbackAdapter(9, listener)
                val forwarder = EventForwarder(listener, 4, producer)
                val combined = FlowOps.channelFlowOf(y3_2(mapped, adapter, selector, forwarder, null))
                // The combined result is written to the producer through a ForwardingCollector
                // with mode 2.
                combined.collect(ForwardingCollector(producer, 2))
                Unit
            }
            else -> {
                // Any kind not matched above runs the block in second with the frame clock from
                // third as its argument.
                val scope = receiver as CoroutineScope
                val block = second as suspend CoroutineScope.(MonotonicFrameClock) -> Unit
                block.invoke(scope, third as MonotonicFrameClock)
                Unit
            }
        }
    }
}
