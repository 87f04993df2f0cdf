@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow3

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.y3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import blocks.FlowBlock
import callbacks.CallbackAdapter
import channels.BufferedChannelIterator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import client.LifecycleClient
import com.google.firebase.sessions.SessionLifecycleService
import combine.CombineBlock
import combine.HandlerLambda
import combine.LatestValue
import combine.StepLambda
import constraints.ConstraintTracker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import controllers.ConstraintCheck
import core.CoreUtils
import coroutines.CoroutineOps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import coroutines.PendingResult
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.utils.net.model.data.ServerTimeout
import dependencies.SubscriberRegistry
import dispatchers.AppDispatchers
import events.EventForwarder
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import handlers.ScopeHandler
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.util.concurrent.LinkedBlockingDeque
import kotlin.jvm.internal.Ref
import listeners.AppLifecycleListener
import mappers.ValueMapper
import app.catalog.StateValueCollector
import readers.StateReader
import request.RequestData
import runtime.ScopedSessionBlock
import runtime.SnapshotFlows
import runtime.StateProducerScope
import selectors.KeySelector
import sessions.ActivityLifecycleHooks
import sessions.ClientServiceConnection
import sessions.ClientUpdateHandler
import sessions.SessionServiceBinderImpl
import sessions.SessionsCoordinator
import snapshots.Snapshots
import subscribers.SubscriberEntry
import sync.MutexFactory
import kotlinx.coroutines.sync.Semaphore
import tasks.ContextCollectBlock
import timeout.TimeoutSettings
import workmodel.WorkDefinition

/**
 * Suspend block whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values it captured.
 */
class CoroutineStateMachine(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /**
     * Kind 8: collects the flow into the collector and releases the semaphore when done, whether
     * collection ends normally or by exception.
     */
    constructor(flow: Flow, collector: SendingCollector<Any?>, semaphore: Semaphore) : this(8, collector, flow, semaphore)

    /**
     * Kind 16 and kind 10 share the same body: the flow is collected through a TransformCollector
     * built from the stored function.
     */
    constructor(flow: Flow, transform: Function2<Any?, Any?, Any?>) : this(16, null, flow, transform)

    constructor(flow: Flow, captured: Any?, kind: Int) : this(kind, null, flow, captured)

    constructor(lifecycle: Lifecycle, flow: Flow) : this(2, null, flow, lifecycle)

    constructor(configs: Iterable<*>, transform: Function2<Any?, Any?, Any?>) : this(6, null, configs, transform)

    constructor(source: Any?, captured: Any?, kind: Int) : this(kind, null, source, captured)

    /**
     * Kind 4 runs the block once and emits its single result to the receiving collector.
     */
    constructor(block: suspend () -> Any?) : this(4, null, null, block)

    /**
     * Kind 1 drains the channel; each received item may trigger one global snapshot advance.
     */
    constructor(actionChannel: Channel<Any?>) : this(1, null, null, actionChannel)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 records the last collected item in a shared ref and reports the outcome
                // through the PendingResult.
                val sharedState = third as PendingResult
                val scope = receiver as CoroutineScope
                val lastItem: Ref.ObjectRef<Any?>
                try {
                    // The ref starts as null, so a null element after collection means no item was
                    // captured.
                    lastItem = Ref.ObjectRef()
                    (second as Flow).collect(CapturingCollector(lastItem, scope, sharedState))
                } catch (t: Throwable) {
                    // Any failure is reported to the PendingResult before it is rethrown, so the
                    // waiting side sees the same error as the caller.
                    sharedState.fail(t)
                    throw t
                }
                try {
                    // An empty flow completes the result with NoSuchElementException instead of
                    // leaving it pending.
                    if (lastItem.element == null) {
                        sharedState.complete(Result.failure<Any?>(NoSuchElementException("Flow is empty")))
                    }
                } catch (t: Throwable) {
                    sharedState.fail(t)
                    throw t
                }
                Unit
            }
            1 -> {
                val actionChannel = third as Channel<Any?>
                val receiveChannel: ReceiveChannel<Any?> = actionChannel
                try {
                    val iterator = BufferedChannelIterator(actionChannel)
                    while (iterator.hasNext()) {
                        iterator.next()
                        // The flag is cleared before the check so that a later signal can be
                        // queued while this one is handled.
                        h2_2.b.set(false)
                        // Advances the global snapshot only when it holds modifications
                        val hasChanges = synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            Snapshots.advanceGlobalSnapshot()
                        }
                    }
                } catch (t: Throwable) {
                    // On failure the channel is cancelled with the cause. On normal exit it is
                    // cancelled without one, so the channel is closed on every path.
                    CoreUtils.cancelConsumed(receiveChannel, t)
                    throw t
                }
                receiveChannel.cancel(null)
                Unit
            }
            2 -> {
                val scope = receiver as ProducerScope<Any?>
                val lifecycle = third as Lifecycle
                val flow = second as Flow
                // The flow is collected only while the lifecycle is at least RESUMED. The producer
                // channel is closed once that call returns.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, FlowBlock(flow, scope, null, 4))
                (scope as SendChannel<Any?>).close(null)
                Unit
            }
            3 -> {
                val channel = first as Channel<Any?>
                val source = ChannelAsFlow(channel, true)
                val step = StepLambda(2, null)
                // Repeated equal values are dropped, so the forwarding collector sees only
                // changes.
                val flow = FlowOps.distinctUntilChanged(
                    FlowOps.attachHandler(TransformingFlow(source, step, 2), HandlerLambda(3, null))
                )
                flow.collect(ForwardingCollector(second, 4, third))
                Unit
            }
            4 -> {
                val collector = receiver as FlowCollector
                val value = (third as suspend () -> Any?).invoke()
                collector.emit(value)
                Unit
            }
            5 -> {
                val dataOut = receiver as FlowCollector
                (second as Flow).collect(ForwardingCollector(dataOut, 5, third))
                Unit
            }
            6 -> {
                val configs = second as Iterable<*>
                val scope = receiver as ProducerScope<Any?>
                val mutex = MutexFactory.create()
                // The size is counted once and sizes the latest-values array. Each launched block
                // writes only the slot at its own index.
                val size = configs.count()
                val latestValues = arrayOfNulls<LatestValue>(size)
                val transform = third as Function2<Any?, Any?, Any?>
                val jobs = configs.mapIndexed { index, flow ->
                    CoroutineOps.launch(
                        scope,
                        null,
                        CombineBlock(flow as Flow, scope, mutex, latestValues, index, size, transform, null),
                        3
                    )
                }
                // Returns only after every per-flow job has finished, so the producer stays open
                // until all sources complete.
                CoroutineOps.joinAll(jobs)
                Unit
            }
            7 -> {
                val scope = receiver as CoroutineScope
                val dataOut = second as FlowCollector
                // The channel is produced in the caller's scope, so cancelling that scope also
                // stops production.
                val channel = (third as ChannelFlow<Any?>).produce(scope)
                FlowOps.emitAll(dataOut, channel, true)
                Unit
            }
            8 -> {
                val semaphore = third as Semaphore
                try {
                    val dataIn = second as Flow
                    val dataOut = first as SendingCollector<Any?>
                    dataIn.collect(dataOut)
                } finally {
                    semaphore.release()
                }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val block = second as CollectorBlock
                val dataOut = third as FlowCollector
                block.invoke(scope, dataOut)
                Unit
            }
            10 -> {
                val dataOut = receiver as FlowCollector
                val dataIn = second as Flow
                dataIn.collect(TransformCollector(dataOut, third as Function2<Any?, Any?, Any?>))
                Unit
            }
            11 -> {
                val dataOut = receiver as FlowCollector
                val dataIn = second as Flow
                dataIn.collect(ForwardingCollector(dataOut, 9, third))
                Unit
            }
            12 -> {
                val workDefinition = second as WorkDefinition
                val tracker = first as ConstraintTracker
                // Only the controllers that apply to this work definition take part. With none,
                // the combined flow is built from an empty array.
                val matching = (tracker.controllers as Iterable<*>).filter {
                    (it as ConstraintCheck).appliesTo(workDefinition)
                }
                val flows = matching.map { FlowOps.flowFromBlock(FlowBlock(it as ConstraintCheck, null, 14)) }
                val flowArray = flows.toList().toTypedArray()
                // distinctUntilChanged keeps identical combined states from being forwarded twice.
                val combinedFlow = FlowOps.distinctUntilChanged(CombinedFlow(27, flowArray))
                combinedFlow.collect(ForwardingCollector(third, 12, workDefinition))
                Unit
            }
            13 -> {
                val timeout = (first as TimeoutSettings).serverTimeout as ServerTimeout
                // The request is left running for the configured timeout. If this coroutine is
                // cancelled first, the job is never cancelled.
                CoroutineOps.delay(timeout.requestTimeout)
                val request = second as RequestData
                val cause: Throwable = HttpRequestTimeoutException(request)
                val job = third as Job
                val message = cause.message
                // The exception's message is used when present, with "TimeoutInterceptor" as the
                // fallback text.
                CoroutineOps.cancel(job, message ?: "TimeoutInterceptor", cause)
                Unit
            }
            14 -> {
                val producer = receiver as StateProducerScope
                val state = second
                val flow = SnapshotFlows.snapshotFlow(StateReader(10, state))
                flow.collect(CapturingCollector(producer, state, third, 8))
                Unit
            }
            15 -> {
                val dataOut = receiver as FlowCollector
                val dataIn = second as Flow
                dataIn.collect(ForwardingCollector(dataOut, 16, third))
                Unit
            }
            16 -> {
                val dataOut = receiver as FlowCollector
                val dataIn = second as Flow
                dataIn.collect(TransformCollector(dataOut, third as Function2<Any?, Any?, Any?>))
                Unit
            }
            17 -> {
                val producer = receiver as StateProducerScope
                val uiState = (second as CatalogViewModel).state
                // Values are derived and de-duplicated on the background dispatcher. Collection
                // then follows the owner's lifecycle.
                val dataIn = FlowOps.flowOn(FlowOps.distinctUntilChanged(DerivedFlow(uiState, 13)), AppDispatchers.background)
                val lifecycle = (third as LifecycleOwner).lifecycle
                val lifecycleFlow = dataIn.flowWithLifecycle(lifecycle)
                lifecycleFlow.collect(StateValueCollector(producer, 0))
                Unit
            }
            18 -> {
                val producer = third as StateProducerScope
                val flow = second as Flow
                val context = first as CoroutineContext
                // An empty context needs no switch, so the flow is collected directly. Any other
                // context is applied with withContext.
                if (context == kotlin.coroutines.EmptyCoroutineContext) {
                    flow.collect(StateValueCollector(producer, 1))
                } else {
                    CoroutineOps.withContext(context, ContextCollectBlock(flow, producer, null, 0))
                }
                Unit
            }
            19 -> {
                val coordinator = first as SessionsCoordinator
                val settings = coordinator.settings
                val subscribers = SubscriberRegistry.INSTANCE.registeredSubscribers()
                // Nothing is started unless some subscriber has data collection enabled
                if ((subscribers as Map<*, *>).values.none {
                        (it as SubscriberEntry).subscriber.isDataCollectionEnabled()
                    }) {
                    return Unit
                }
                // Settings are refreshed first so that the enabled check below reads current
                // values.
                settings.updateSettings()
                val localEnabled = settings.localOverrides.sessionEnabled()
                // A local override wins over the remote setting. If neither is set, sessions
                // default to enabled.
                val sessionsEnabled = localEnabled ?: settings.remoteSettings.sessionEnabled() ?: true
                if (sessionsEnabled) {
                    val backgroundContext = second as CoroutineContext
                    val client = LifecycleClient()
                    client.backgroundContext = backgroundContext
                    // Outgoing messages are held in a queue of capacity 20 until the service
                    // connection is ready.
                    client.queuedMessages = LinkedBlockingDeque(20)
                    client.connection = ClientServiceConnection(client)
                    val binder = third as SessionServiceBinderImpl
                    val messenger = Messenger(ClientUpdateHandler(backgroundContext))
                    val connection = client.connection as ClientServiceConnection
                    val firebaseApp = binder.firebaseApp
                    firebaseApp.checkNotDeleted()
                    val applicationContext: Context = firebaseApp.applicationContext.applicationContext
                    val intent = Intent(applicationContext, SessionLifecycleService::class.java)
                    // The action carries this process id so the service can tell which process is
                    // binding.
                    intent.action = Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    // Limiting the intent to the app's own package keeps the bind inside this
                    // application.
                    intent.setPackage(applicationContext.packageName)
                    var isBound = false
                    try {
                        // BIND_AUTO_CREATE | BIND_IMPORTANT
                        isBound = applicationContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                    }
                    // After a failed bind the connection is unbound anyway. An
                    // IllegalArgumentException there means it was never registered and is ignored.
                    if (!isBound) {
                        try {
                            applicationContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    // The client is published before the pending foreground check, so later
                    // activity callbacks reach it directly.
                    ActivityLifecycleHooks.lifecycleClient = client
                    if (ActivityLifecycleHooks.hasPendingForeground) {
                        // A foreground event recorded before the client existed is replayed once,
                        // and the flag is cleared so it is not sent twice.
                        ActivityLifecycleHooks.hasPendingForeground = false
                        client.sendLifecycleEvent(1)
                    }
                    val app = coordinator.firebaseApp
                    val listener = AppLifecycleListener(17)
                    app.checkNotDeleted()
                    // checkNotDeleted runs before the listener is added, so a deleted app fails
                    // here instead of gaining a listener.
                    app.lifecycleListeners.add(listener)
                }
                Unit
            }
            20 -> {
                val listener = third
                val producer = receiver as ProducerScope<Any?>
                val dataIn = second as Flow
                val mapper = ValueMapper(6)
                val handler = ScopeHandler(producer, listener, null, 1)
                // The input is first mapped through the handler and mapper. The result is then
                // combined with the adapter, selector and forwarder before being sent to the
                // producer.
                val mapped = FlowOps.channelFlowOf(y3_2(dataIn, handler, mapper, null))
                val selector = KeySelector(28)
                val adapter = CallbackAdapter(9, listener)
                val forwarder = EventForwarder(listener, 4, producer)
                val combined = FlowOps.channelFlowOf(y3_2(mapped, adapter, selector, forwarder, null))
                combined.collect(ProducerCollector(producer, 2))
                Unit
            }
            else -> {
                // All remaining kinds hand the scope and the stored value to the captured session
                // block.
                val scope = receiver as CoroutineScope
                val block = second as ScopedSessionBlock
                block.invoke(scope, third as k1_2)
                Unit
            }
        }
    }
}
