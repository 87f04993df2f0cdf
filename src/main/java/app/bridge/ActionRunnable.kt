/*
 * Packs one of several unrelated deferred actions into a single Runnable. An integer kind picks
 * the action, and two untyped slots, first and second, carry its inputs; run() casts them to
 * whatever that kind expects. The constructors only arrange the slots and the kind, so no work
 * happens until run() is called. Many branches call checkOnWorkerThread before touching shared
 * state, so those kinds must run on the owning worker thread. Slots holding the wrong types fail
 * with a ClassCastException at the cast.
 */
package app.bridge

import android.os.Bundle
import android.net.Uri
import android.os.RemoteException
import awaiting.Awaiter
import awaiting.DispatchTarget
import binder.RemoteProxy
import auth.internal.parcels.ObjectUtils
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.v0_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import content.ContentData
import content.ContentLoader
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.referrer.ReferrerRequest
import interceptors.EventInterceptor
import listeners.SessionListener
import tabs.TabsCallback
import tabs.TabsSession
import tasks.FailureCompletion
import tasks.FailureListener
import tasks.PendingTask

/**
 * Parameter order is second, kind, first. Each secondary constructor reorders its arguments into
 * this shape, so swapping them silently feeds the wrong object to the casts in run().
 */
class ActionRunnable(
    val second: Any?,
    val kind: Int,
    val first: Any?
)  : Runnable {

    /**
     * Takes first before second and forwards the kind unchanged; flag is not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        kind: Int
    ) : this(second, kind, first)

    /**
     * Builds a kind 0 action: the referrer request goes to second and the service to first, while
     * source is not kept.
     */
    constructor(
        referrer: ReferrerRequest?,
        service: k0_2?,
        source: ReferrerRequest?
    ) : this(referrer, 0, service)

    /**
     * Builds a kind 8 action with callback as second and requestedOrigin as first; relation,
     * validated and extras are not kept.
     */
    constructor(
        callback: TabsCallback?,
        relation: Int,
        requestedOrigin: Uri?,
        validated: Boolean,
        extras: Bundle?
    ) : this(callback, 8, requestedOrigin)

    // Each kind selects one of the actions bundled into this runnable.
    override fun run() {
        // Any value not matched below, negatives included, lands in the else branch, which expects
        // first to be a one-argument function.
        when(kind) {
            1 -> {
                val wrapper = second as ServiceWrapper
                val service = wrapper.service
                service.ensureInitialized()
                val conditional = first as FragmentIntentInitializer
                val property = conditional.property
                // A null property value means removal, otherwise the conditional is set. In both
                // cases appId must be non-null, and nothing happens when findApp returns null.
                if (property.value() == null) {
                    val fragmentManager = conditional.appId
                    ObjectUtils.checkNotNull(fragmentManager)
                    val app = service.findApp(fragmentManager)
                    if (app != null) {
                        service.removeConditional(conditional, app)
                    }
                } else {
                    val fragmentManager = conditional.appId
                    ObjectUtils.checkNotNull(fragmentManager)
                    val app = service.findApp(fragmentManager)
                    if (app != null) {
                        service.setConditional(conditional, app)
                    }
                }
            }

            0 -> {
                val referrer = second as ReferrerRequest
                val owner = referrer.owner as AttachmentClickedEmitCont
                val packageName = referrer.listener as String?
                val service = first as k0_2
                val runtime = owner.runtime
                val scheduler = runtime.scheduler
                val log = runtime.log
                AskActionEmitCont.checkInitialized(scheduler)
                scheduler.checkOnWorkerThread()
                val bundle = Bundle()
                // The request carries only the package name under package_name; a null name is
                // stored as a null string value.
                bundle.putString("package_name", packageName)
                try {
                    val proxy: RemoteProxy = service as l0_2
                    val parcel = proxy.obtainData()
                    com.google.android.gms.internal.measurement.h0_2.c(parcel, bundle)
                    val reply = proxy.transact(parcel, 1)
                    // The reply is read as a Bundle and then recycled, and only its nullness is
                    // checked here.
                    val response = com.google.android.gms.internal.measurement.h0_2.a(
                        reply,
                        Bundle.CREATOR,
                    ) as Bundle?
                    reply.recycle()
                    if (response == null) {
                        AskActionEmitCont.checkInitialized(log)
                        log.error.log("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    AskActionEmitCont.checkInitialized(log)
                    val errorLog = log.error
                    errorLog.logValue(e.message, "Exception occurred while retrieving the Install Referrer")
                }
                val worker = runtime.scheduler
                AskActionEmitCont.checkInitialized(worker)
                worker.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }

            11 -> {
                // Resumes the awaiter with Unit on the given target, which may be null.
                val awaiter = second as Awaiter
                val target = first as DispatchTarget?
                awaiter.resumeOn(target, Unit)
            }

            4 -> {
                val service = second as AppMeasurementDynamiteService
                val processor = service.d.eventProcessor
                // The processor must be active and set up, and this must run on its worker thread,
                // before the interceptor is touched.
                AskActionEmitCont.checkActive(processor)
                val interceptor = first as EventInterceptor?
                processor.checkOnWorkerThread()
                processor.ensureSetUp()
                val current = processor.eventInterceptor
                // A different interceptor is accepted only while none is set. With none set, A is
                // stored. With A set, passing A again is allowed. With A set, passing B or null
                // fails the state check.
                if (interceptor !== current) {
                    ObjectUtils.checkState("EventInterceptor already set.", current == null)
                }
                processor.eventInterceptor = interceptor
            }

            7 -> {
                val content = first as AccessoriesContent
                content.ensureInitialized()
                val task = second as Runnable?
                content.worker().checkOnWorkerThread()
                // The queue is created on first use. A null task is still appended, and runPending
                // is called after every add.
                if (content.pendingTasks == null) {
                    content.pendingTasks = ArrayList()
                }
                content.pendingTasks!!.add(task)
                content.runPending()
            }

            9 -> {
                failTask()
            }

            3 -> run {
                val callback = first as v0_2
                val processor = second as EventProcessor
                val helper = processor.sessionHelper()
                val runtime = processor.runtime as AskActionEmitCont
                val sessionId: Long?

                if (!helper.preferences().consent().isGranted(ComplaintCollector.ANALYTICS_STORAGE)) {
                    helper.logger().warn.log("Analytics storage consent denied; will not get session id")
                    sessionId = null
                } else {
                    val preferences = helper.preferences()
                    // An id is reported only when the session has not expired at the current
                    // wall-clock time and the stored id is non-zero, so 0 counts as no id.
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && helper.preferences().sessionId.value() != 0L) {
                        sessionId = helper.preferences().sessionId.value()
                    } else {
                        sessionId = null
                    }
                }
                if (sessionId != null) {
                    val utils = runtime.utils
                    AskActionEmitCont.checkReady(utils)
                    utils.sendLong(callback, sessionId)
                } else {
                    // Only the null path is wrapped: a RemoteException here is logged instead of
                    // escaping run().
                    try {
                        callback.h(null)
                    } catch (e: RemoteException) {
                        val log = runtime.log
                        AskActionEmitCont.checkInitialized(log)
                        val errorLog = log.error
                        errorLog.logValue(e, "getSessionId failed with exception")
                    }
                }
            }

            5 -> run {
                val state = second as ScrollOffsetState

                // Locking on state serialises this with other code synchronised on the same
                // object. The connecting flag is cleared even when the client is already
                // connected.
                synchronized(state) {
                    state.connecting = false

                    if (!state.client.isConnected()) {
                        state.client.logger().verbose.log("Connected to service")
                        val client = state.client
                        val binding = first as GoogleServiceBinding?
                        client.checkOnWorkerThread()
                        // The binding is stored before onConnected and flushPending, so both calls
                        // run with it already in place.
                        client.binding = binding
                        client.onConnected()
                        client.flushPending()
                    }
                }
            }

            10 -> run {
                val repository = (second as ContentLoader).repository
                val data = first as ContentData
                // Publishes the loaded data as a Success state on the repository's source.
                repository.source.state.update(ResourceState.Success(data))
            }

            6 -> run {
                val componentName = first as android.content.ComponentName?
                val client = (second as ScrollOffsetState).client
                client.checkOnWorkerThread()

                // Only a live binding triggers work, so a repeated disconnect is a no-op. The
                // binding is cleared before reconnect is called.
                if (client.binding != null) {
                    client.binding = null
                    client.logger().verbose.logValue(componentName, "Disconnected from device MeasurementService")
                    client.checkOnWorkerThread()
                    client.reconnect()
                }
            }

            8 -> {
                val state = (second as TabsCallback).state
                val listener = state.listener as SessionListener
                listener.resolved = true
                val result = listener.result
                // The session is read from a shared object reference, and a null element becomes a
                // failure result.
                val session = (state.sessionRef as kotlin.jvm.internal.Ref.ObjectRef<*>).element as TabsSession?
                val outcome = if (session != null) {
                    Result.success(session)
                } else {
                    Result.failure(Exception("No session initialized"))
                }
                // compareAndSet writes only while no result is stored, so the first outcome wins
                // and later runs leave it untouched. The resolved flag is set regardless.
                result.compareAndSet(null, outcome)
            }

            // Hands the list, possibly null, to the processor as one batch.
            2 -> {
                (first as EventProcessor).processBatch(second as List<*>?)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onRecipient = first as (Box2BoxRecipient?) -> Unit
                // The recipient may be null and is passed to the function as is.
                onRecipient(second as Box2BoxRecipient?)
            }
        }
    }

    /**
     * Handles kind 9. Under the completion's lock it reads the task's failure, requires it to be
     * non-null and passes it to the listener, so listener calls do not overlap with other holders
     * of that lock.
     */
    private fun failTask() {
        val completion = second as FailureCompletion
        synchronized(completion.lock) {
            val listener = completion.listener as FailureListener
            val task = first as PendingTask

            val exception = task.failure()
            ObjectUtils.checkNotNull(exception)
            listener.onFailure(exception)
        }
    }
}
