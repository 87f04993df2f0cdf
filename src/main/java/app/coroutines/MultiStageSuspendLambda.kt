/*
 * Runs many unrelated suspend lambda bodies through one state machine class. The constructor fixes
 * caseIndex, which picks the body, and receiver, which each body casts to the object it works on.
 * A caller goes through invoke, which calls create to get a fresh instance with the same receiver
 * and case, then runs invokeSuspend with a success of Unit. Before each suspending call made
 * through suspendCall, the body stores the next label, so a resume of this object re-enters the
 * same case and continues after that call. Labels outside the states a body expects raise
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST",

"EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import app.account.flow.SignalRConnection
import app.commodity.manuals.OrdersViewModel
import app.action.flow.CoroutineBoundary
import app.action.flow.EmitNullSuspendLambda
import kotlinx.coroutines.flow.map
import app.analytics2.AnalyticsCollectionToggle
import app.analytics2.AnalyticsUserPropertiesReporter
import app.analytics2.ConsentChangeCoroutine
import app.analytics2.ConsentUpdateCoroutine
import app.announcement.ui.AnnouncementView
import app.announcement.ui.NoticeComposeHost
import app.auth.token.OAuthTokenManager
import app.cart.collect.SetupStepRunner
import app.country.LanguageProvider
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.filter.FeatureFlags
import app.flowmapping.FlowMapper2
import androidx.compose.ui.text.font.AsyncFontListLoader
import app.lifecycle2.LifecycleCallback
import app.lifecycle3.FragmentCallbackHolder
import app.marker3.CollectorScope
import app.marker3.EmptyResult
import app.marker3.Tagged
import app.messaging.internal.TaskHolder
import app.privacy.PrivacySettingsRepository
import app.resourcestate.ResourceCache
import app.router.auth.CollectorAdapter
import app.router.auth.UserRepository
import app.signalr.logs.LogFileWriter
import app.signalr.logs.SignalRLogStorage
import flow.state.StateHolder
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity
import app.user.UserProfile
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.lib.setup.init.RemoteConfigInitializer
import java.util.Objects
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration.Companion.milliseconds
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import kotlinx.coroutines.job
import kotlinx.coroutines.toDelayMillis
import io.ktor.utils.io.core.remaining
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Coroutine bodies of several suspend lambdas in one class, selected by [caseIndex].
 */
class MultiStageSuspendLambda(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * State of the running body: 0 means not yet started, and 1 (or 2 in case 9) means the body is
     * waiting on the call it made at that step. It is set before each suspending call so that a
     * resume lands just after that call.
     */
    @JvmField
    var label = 0

    // For case 20, [label] holds the minimum number of buffered bytes to read up to instead of a state.
    constructor(reader: io.ktor.utils.io.jvm.javaio.RawSourceChannel, minSize: Int, completion: Continuation<Any?>?) : this(reader, completion, 20) {
        // This overwrites the initial state with the byte threshold. Case 20 never writes label,
        // so the threshold stays fixed for the life of this instance.
        label = minSize
    }

    /**
     * Builds a new instance for every start, so a run never shares label with earlier runs. Case
     * 20 goes through the secondary constructor so that its byte threshold carries over. Other
     * cases copy receiver and caseIndex and start again at label 0. The value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        if (caseIndex == 20) {
            MultiStageSuspendLambda(receiver as io.ktor.utils.io.jvm.javaio.RawSourceChannel, label, completion as Continuation<Any?>)
        } else {
            MultiStageSuspendLambda(receiver, completion as Continuation<Any?>, caseIndex)
        }

    /**
     * Starts a fresh copy and returns its first result, or COROUTINE_SUSPENDED if it suspended.
     * Case 13 is always reported to the caller as suspended.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            .let { if (caseIndex == 13) COROUTINE_SUSPENDED else it }

    /**
     * Starts [block] with this lambda as its completion, so that its result resumes [invokeSuspend].
     * Returns the block's result or [COROUTINE_SUSPENDED].
     */
    private fun suspendCall(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Each branch calls result.getOrThrow, so a failed resume rethrows into that body. The branch
     * then either starts its work (label 0) or continues from the suspension point that label
     * names.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Runs the worker's doWork and hands the outcome to the future. A returned Result
            // completes the future, while any exception, whether thrown at start or delivered on
            // resume, fails it instead of propagating. Either way the coroutine itself ends with
            // Unit.
            0 -> {
                // No caller builds case 0 (CoroutineWorker.startWork's body; work 2.10 dropped the worker's future
                // field `f` it read): the real receiver is unknown, the Pair of worker and future stands in.
                val worker = (receiver as Pair<*, *>).first as CoroutineWorker
                val future = receiver.second as androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result>
                var workResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // On resume the doWork outcome arrives here, and a failure is caught and
                        // routed to the future.
                        workResult = result.getOrThrow()
                    } catch (e: Throwable) {
                        future.setException(e)
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    try {
                        label = 1
                        workResult = suspendCall { worker.doWork() }
                        if (workResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        future.setException(e)
                        return Unit
                    }
                }
                try {
                    // If doWork produced something other than a ListenableWorker.Result, the cast
                    // throws, and that exception is also passed to setException.
                    future.set(workResult as androidx.work.ListenableWorker.Result)
                } catch (e: Throwable) {
                    future.setException(e)
                }
                return Unit
            }

            // Waits for the font loader's load call to finish; its value is discarded and the body
            // returns Unit.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val request = receiver as AsyncFontListLoader
                    label = 1
                    if (suspendCall { request.load() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Sends one Unit into the channel. If the channel cannot take it yet, the send
            // suspends and the body resumes at label 1.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel: kotlinx.coroutines.channels.SendChannel<Unit> = receiver as kotlinx.coroutines.channels.Channel<Unit>
                    label = 1
                    if (suspendCall { channel.send(Unit) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Emits one Unit on the view model's refreshEvents and suspends if the emit has to
            // wait.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = receiver as OrdersViewModel
                    label = 1
                    if (suspendCall { repository.refreshEvents.emit(Unit) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Collects the user state flow, passed through af1.k0_2, into the collector that
            // af1.w0_2 builds for the initializer. distinctUntilChanged drops consecutive equal
            // values. The body returns only when that collection ends.
            4 -> {
                val initializer = receiver as RemoteConfigInitializer
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val userState = (initializer.settingsLazy.value as UserRepository).userState
                    val flow = af1.k0_2(userState, 6).distinctUntilChanged()
                    val collector = af1.w0_2(2, initializer)
                    label = 1
                    if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Emits one Unit on the cache's refreshRequests flow and suspends if the emit has to
            // wait.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val invalidations = (receiver as ResourceCache).refreshRequests
                    label = 1
                    if (suspendCall { invalidations.emit(Unit) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Collects two merged pipelines. In the first, consent for the three ad identifiers is
            // handled by ConsentUpdateCoroutine for the reporter. In the second, the analytics
            // consent flow is debounced, folded by scan through ConsentChangeCoroutine, stripped
            // of nulls and passed to AnalyticsCollectionToggle.
            6 -> {
                val reporter = receiver as AnalyticsUserPropertiesReporter
                val privacySettings = reporter.thirdPartySdkRepository
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val list = listOf(
                        ThirdPartySdkIdentifier.FirebaseAdStorage,
                        ThirdPartySdkIdentifier.FirebaseAdUserData,
                        ThirdPartySdkIdentifier.FirebaseAdPersonalization,
                    )
                    val consentFlow = (privacySettings as PrivacySettingsRepository).getConsentFlowFor(list)
                    val consentUpdates = app.flow3.BlockOperatorFlow(consentFlow, ConsentUpdateCoroutine(reporter, null), 5)
                    val identifier = ThirdPartySdkIdentifier.FirebaseAnalytics
                    val analyticsConsent = (privacySettings as PrivacySettingsRepository).getSdkConsentFlow(identifier)
                    // When the value changes again within 50 milliseconds, only the latest one
                    // passes. For example, flips at 0 ms and 20 ms produce a single emission at 70
                    // ms.
                    val throttled = analyticsConsent.debounce((50.milliseconds).toDelayMillis())
                    // scan emits its null seed first. filterNotNull keeps that seed, and any null
                    // step result, away from the toggle.
                    val changes = throttled.scan(null, ConsentChangeCoroutine(3, null) as suspend (Any?, Any?) -> Any?)
                    val mappedChanges = changes.filterNotNull()
                    val merged = kotlinx.coroutines.flow.merge(
                        consentUpdates,
                        app.flow3.BlockOperatorFlow(mappedChanges, AnalyticsCollectionToggle(reporter)::invoke as Function2<Any?, Any?, Any?>, 5),
                    )
                    label = 1
                    // merge completes only when both source flows have completed, so this body
                    // stays suspended for as long as either pipeline is still running.
                    if (suspendCall { merged.collect() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Runs a CoroutineBoundary block each time the owning activity reaches RESUMED.
            // repeatOnLifecycle cancels the block when the lifecycle drops below RESUMED, restarts
            // it on the next resume, and returns only when the lifecycle is destroyed.
            7 -> {
                val callback = receiver as LifecycleCallback
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val lifecycle = (callback.owner as DelegateActivity).lifecycle
                    val state = Lifecycle.State.RESUMED
                    val block = CoroutineBoundary(callback, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    label = 1
                    if (suspendCall { lifecycle.repeatOnLifecycle(state, block) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Reads the theme mode on the calling thread before switching. It then runs a
            // CoroutineBoundary block built from that mode on Dispatchers.Default and waits for
            // it; the block's result is discarded.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val mode: ThemeMode =
                        ((receiver as LifecycleCallback).scope.value as StateHolder).source.loadMode()
                    val dispatcher = Dispatchers.Default
                    val block = CoroutineBoundary(mode, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                    label = 1
                    if (suspendCall { withContext(dispatcher, block) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // This body has two suspension points. Label 1 resumes with the loaded UserProfile and
            // goes on to apply it. Label 2 resumes after applyUserProfile and just returns. A
            // failure at either step propagates through getOrThrow.
            9 -> {
                val holder = receiver as FragmentCallbackHolder
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = (holder.presenter as Lazy<*>).value as UserRepository
                    label = 1
                    loaded = suspendCall { repository.loadUser() }
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // loaded holds either the immediate or the resumed result, so the profile step
                // runs once on both paths.
                val profile = loaded as UserProfile
                val languageProvider = (holder.callbacks as Lazy<*>).value as LanguageProvider
                // Set to 2 before the second call, so that a resume skips the loading step.
                label = 2
                if (suspendCall { languageProvider.applyUserProfile(profile) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Waits for the engine's requests job to finish, then stops every cached OkHttp
            // client. For each client, evictAll closes its idle pooled connections. Shutting down
            // the executor lets already queued calls finish but accepts no new ones.
            10 -> {
                val engine = receiver as io.ktor.client.engine.okhttp.OkHttpEngine
                val clients = engine.clientCache

                // Stops every cached client; runs on completion and on failure, not on suspension.
                fun shutdownClients() {
                    for (entry in clients.entries) {
                        val client = entry.value as okhttp3.OkHttpClient
                        client.connectionPool.evictAll()
                        (client.dispatcher.executorService as ThreadPoolExecutor).shutdown()
                    }
                }

                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        shutdownClients()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // join returns once the job is complete, whether it finished normally or
                        // was cancelled. If this coroutine is cancelled while waiting, join throws
                        // instead, and the catch still stops the clients.
                        val job = (engine.requestsJob).job
                        label = 1
                        if (suspendCall { job.join() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        shutdownClients()
                        throw e
                    }
                }
                // Both the immediate path and the resumed path reach this line, so a successful
                // run stops the clients once.
                shutdownClients()
                return Unit
            }

            // Writes the log flow to a file through LogFileWriter wrapped in CollectorAdapter. The
            // 500 ms debounce means a burst of log updates is written once, after it settles.
            11 -> {
                val storage = receiver as SignalRLogStorage
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = storage.logFlow.debounce(500L)
                    val writer = LogFileWriter(storage)
                    label = 1
                    if (suspendCall { flow.collect(CollectorAdapter(writer, 2)) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Receives one element from the scope's channel and returns it as the lambda's result.
            // On resume, the received element is returned as it is. receive suspends until an
            // element arrives and throws if the channel is closed.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val channel = (receiver as CollectorScope<Any?>).channel
                label = 1
                return suspendCall { channel.receive() }
            }

            // Waits until cancelled, then completes the scope with the holder's tag, or with
            // EmptyResult when the tag is null. Afterwards it rethrows the captured failure, so
            // the body never returns normally.
            13 -> {
                val failure: Throwable = if (label == 0) {
                    result.getOrThrow()
                    try {
                        label = 1
                        suspendCall { kotlinx.coroutines.awaitCancellation() }
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        // A resume with a success value is turned into an exception here and then
                        // handled like a cancellation.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                }
                val holder = receiver as TaskHolder
                val scope = holder.primary as CollectorScope<Any?>
                val tag = holder.secondary as Tagged?
                scope.complete(tag ?: EmptyResult)
                throw failure
            }

            // Collects the controller's messages through a FlowMapper2 wrapped around the
            // collector that af1.w0_2 builds for the view. The body ends only when that flow
            // completes.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val view = receiver as AnnouncementView
                    val messages = view.controller.messages
                    val collector = af1.w0_2(9, view)
                    label = 1
                    val mapper = FlowMapper2(collector, 10)
                    if (suspendCall { messages.a.collect(mapper) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Forwards every controller message to the notice view model until the message flow
            // completes. A value that is not an EventMessage fails the cast and ends the
            // collection with an exception.
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val host = receiver as NoticeComposeHost
                    val messages = host.controller.messages
                    label = 1
                    // Each message goes to the notice view model as a received message.
                    val mapper = kotlinx.coroutines.flow.FlowCollector<Any?> {
                        host.noticeViewModel.dispatch(
                            cz.pridador.base.lib.event.notice.viewmodel.NoticeIntent.OnMessageReceived(it as app.ui.message.EventMessage),
                        )
                    }
                    if (suspendCall { messages.collect(mapper) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Waits for ensureConnected on the connection and discards its value.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val connection = receiver as SignalRConnection
                    label = 1
                    if (suspendCall { connection.ensureConnected() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Reports every event from the params' events flow through report, in order and one at
            // a time, until the flow completes.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val params = receiver as AnalyticsParams
                    val events = params.events
                    val collector = kotlinx.coroutines.flow.FlowCollector<Any?> { params.report(it) }
                    label = 1
                    if (suspendCall { events.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Fetches the registered session subscribers, then tells each Crashlytics subscriber
            // about the new session id held in receiver.
            18 -> {
                val subscribers: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    subscribers = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    subscribers = suspendCall { com.google.firebase.sessions.api.FirebaseSessionsDependencies.getRegisteredSubscribers() }
                    if (subscribers === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val sessionId = receiver as String
                // Every value must be a Crashlytics subscriber; any other type fails the cast and
                // aborts the loop at that entry.
                for (item in (subscribers as Map<*, *>).values) {
                    val subscriber = item as com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
                    val details = com.google.firebase.sessions.api.SessionSubscriber.SessionDetails(sessionId)
                    Objects.toString(details)
                    val store = subscriber.appQualitySessionsStore
                    synchronized(store) {
                        // This runs under the store's lock and only when the id differs, so a
                        // repeated id leaves the store and its files untouched. If a current
                        // session exists, a marker file named aqs. plus the new id is created for
                        // it. An IOException there is ignored, so the new id is still recorded.
                        if (!Objects.equals(store.appQualitySessionId, sessionId)) {
                            val fileStore = store.fileStore
                            val currentSessionId = store.sessionId
                            if (currentSessionId != null) {
                                try {
                                    fileStore.getSessionFile(currentSessionId, "aqs.$sessionId").createNewFile()
                                } catch (e: IOException) {
                                }
                            }
                            store.appQualitySessionId = sessionId
                        }
                    }
                    com.google.firebase.sessions.api.SessionSubscriber.Name.CRASHLYTICS.toString()
                }
                return Unit
            }

            // Loads the recent URLs and stores each one under LastURLS_ plus its index, replacing
            // any value already stored under that key.
            19 -> {
                val delegate = receiver as app.eventlog.EventLogEntry
                val urls: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    urls = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val history = delegate.urlHistory
                    label = 1
                    urls = suspendCall { history.getRecentUrls() }
                    if (urls === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (urls as Iterable<*>).forEachIndexed { index, url ->
                    val keyValueStore = delegate.keyValueStore
                    // Index 3 gives LastURLS_03 and index 12 gives LastURLS_12. Indexes of 100 or
                    // more produce three digits.
                    val key = "LastURLS_" + String.format("%02d", index)
                    val value = url.toString()
                    keyValueStore.put(key, value)
                }
                return Unit
            }

            // Fills the reader's buffer from the source until it holds at least label bytes or the
            // source reports end of input. readAtMostTo is a blocking call, so this body never
            // suspends and always returns Unit.
            20 -> {
                val reader = receiver as io.ktor.utils.io.jvm.javaio.RawSourceChannel
                val source = reader.source
                val buffer = reader.buffer
                result.getOrThrow()
                var read = 0L
                // Each pass first resets read to -1, so an EOFException counts as end of input.
                // For example, with label 8 and reads of 5 and then -1, the loop stops with 5
                // bytes buffered. If the buffer already holds label bytes, the loop is skipped and
                // read stays 0.
                while (buffer.remaining < label && read >= 0L) {
                    read = -1L
                    try {
                        read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                    }
                }
                // Only end of input closes the reader. The source is closed, the job is completed,
                // and closedToken is set with no cause.
                if (read == -1L) {
                    source.close()
                    reader.job.complete()
                    reader.closedToken = io.ktor.utils.io.CloseToken(null)
                }
                return Unit
            }

            // Returns the first fetch status other than NO_FETCH_YET. Each item from the fetchJob
            // shared flow passes through BlockOperatorFlow with EmitNullSuspendLambda and is then
            // replaced by the current fetchStatus. On resume, that status is returned.
            21 -> {
                val flags = receiver as FeatureFlags
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val updates = flags.fetchJob.asSharedFlow()
                val step = EmitNullSuspendLambda() as Function2<Any?, Any?, Any?>
                val transformed = app.flow3.BlockOperatorFlow(updates, step)
                // The emitted item itself is dropped; only the fetchStatus read at that moment is
                // checked.
                val flow = transformed.map { flags.fetchStatus() }
                label = 1
                // Waits for the first status that says a fetch has happened.
                return suspendCall { flow.first { it != cz.pridador.base.api.remoteconfig.api.model.data.FetchStatus.NO_FETCH_YET } }
            }

            // Collects the refreshed token flow through flatMapLatest, so each new token cancels
            // the inner flow started for the previous one. Because collect has no action, only the
            // side effects of those inner flows matter.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = receiver as OAuthTokenManager
                    val flow = manager.refreshedTokensFlow.flatMapLatest(androidx.lifecycle.w_2(manager, null, 19) as suspend (Any?) -> kotlinx.coroutines.flow.Flow<Any?>)
                    label = 1
                    if (suspendCall { flow.collect() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                // Every caseIndex not matched above, including negative values, ends here. It
                // waits on awaitRemoteConfig with a 500 ms timeout.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val runner = receiver as SetupStepRunner
                    val timeout = 500L.milliseconds
                    label = 1
                    if (suspendCall { runner.awaitRemoteConfig(timeout) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
