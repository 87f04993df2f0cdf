/*
 * Runnable that packs many small, unrelated jobs into one class. run() casts target and argument
 * to the types the chosen kind needs and does that job once. Kinds 0 to 23 each have their own
 * case, and 19 and 20 hand off to private helpers. Any other kind treats target as a Runnable and
 * reports its outcome through a result future. If target or argument has the wrong type, the cast
 * throws ClassCastException when run() is called.
 */
package work

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.StrictMode
import app.coroutines.DispatchTask
import app.messaging.internal.TaskHolder
import backnav.ActivityLifecycleObserver
import backnav.FallbackHolder
import backnav.LifecycleActivity
import channels.CancellableCall
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.f1_2
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.clarity.i.r_2
import com.microsoft.clarity.k.n_2
import components.DeferredProvider
import components.ProviderSet
import concurrent.ListenableResult
import crash.CrashCore
import crash.CrashReportController
import crashutil.FileStore
import crashutil.StringSanitizer
import dispatchers.DispatcherHandle
import futures.CancelledState
import futures.SettableResult
import holders.ValueHolder
import javax.inject.Provider
import listeners.StateListener
import metadata.MetadataStore
import io.grpc.MetricRecorder
import metrics.MetricSample
import perf.PerfPrefs
import priority.Priority
import reports.ReportQueue
import result.ResultFuture
import scheduling.TimeoutScheduler
import serial.SerialExecutor
import settings.SettingsProvider
import suspension.ResumeDispatcher
import suspension.SuspendedCall
import suspension.SuspendedCallImpl
import tasks.TaskSource
import threads.CompletableResult
import threads.ThreadSettings
import tracking.StateTracker
import com.google.android.datatransport.runtime.TransportRuntime
import utils.WorkForwarder
import workers.CrashWorkers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Runs one of several unrelated tasks, chosen by [kind], on [target] and [argument].
 */
class DispatchRunnable(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val effect = target as BackPressedEffect
                val future = argument as ListenableResult
                // Passes cancellation on: the argument future is cancelled with interruption only
                // if the effect's future already holds CancelledState. Otherwise nothing happens.
                if (effect.future.value is CancelledState) future.cancel(true)
            }
            1 -> {
                val scheduler = target as TimeoutScheduler
                // Stops the work for this token through the scheduler's launcher, which must be a
                // TaskHolder; 3 is passed as given.
                val token = argument as CancellationReasonContinuation
                (scheduler.launcher as TaskHolder).stopWork(token, 3)
            }
            2 -> {
                val activity = target as LifecycleActivity
                val holder = argument as FallbackHolder
                // Each run adds a new observer instance, so running this twice registers two
                // observers.
                activity.lifecycle.addObserver(ActivityLifecycleObserver(holder, 0, activity))
            }
            3 -> r_2.a(target as r_2, argument as Activity)
            4 ->
                (target as CrashReportController).updateSession(argument as String, false)
            5 ->
                (target as CrashCore).doneSendLogRequestsChecked(argument as SettingsProvider)
            6 -> {
                val core = target as CrashCore
                val throwable = argument as Throwable
                val controller = core.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                // An event is recorded only when no crash handler exists or that handler is not
                // handling a crash at this moment.
                if (crashHandler == null || !crashHandler.handlingCrash.get()) {
                    // Integer division drops the milliseconds; for example, 12_345 ms becomes 12
                    // s.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // Nothing is recorded without a current session id; "error" and false are
                    // passed as given.
                    if (sessionId != null) {
                        controller.reporter.recordEvent(throwable, thread, sessionId, "error", timestampSeconds, false)
                    }
                }
            }
            7 -> {
                val core = target as CrashCore
                val userId = argument as String
                val metadata = core.controller.metadata
                // The value that is compared and stored is the sanitized one, and it may be null.
                val sanitized = StringSanitizer.sanitize(1024, userId)
                @Suppress("UNCHECKED_CAST")
                val reference = metadata.userIdRef as AtomicMarkableReference<String?>
                // The check and the set happen under the reference's own lock, so two concurrent
                // callers cannot both see the old value. An unchanged id, where null equals only
                // null, leaves run() early and queues no write.
                synchronized(reference) {
                    val current = reference.reference
                    val unchanged = if (sanitized == null) current == null else sanitized == current
                    if (unchanged) return
                    // The mark is set to true together with the new id.
                    reference.set(sanitized, true)
                }
                (metadata.taskWorker as CrashWorkers).diskWrite.submit(DispatchTask(8, metadata))
            }
            8 -> n_2.a(target as n_2, argument as Activity)
            9 -> {
                val call = target as SuspendedCall
                val dispatcher = argument as ResumeDispatcher
                (call as SuspendedCallImpl).resumeOn(dispatcher, Unit)
            }
            10 -> {
                val store = target as MetadataStore
                (store.fileStore as FileStore).write(store.sessionKey as String, argument as List<*>)
            }
            11 -> {
                val recorder = target as MetricRecorder
                val sample = argument as MetricSample
                recorder.record(sample.first, sample.second)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as List<StateListener>
                val tracker = argument as StateTracker
                // currentState is read again for each listener, so all listeners are notified in
                // list order.
                for (listener in listeners) listener.onChanged(tracker.currentState)
            }
            13 -> {
                val executor = target as SerialExecutor
                val runnable = argument as Runnable
                // finally schedules the next queued task even when the runnable throws, so the
                // serial queue keeps moving while the exception still propagates.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            14 -> {
                val forwarder = target as WorkForwarder
                val result = argument as SettableResult
                // The source's value is copied into the result only while the forwarder's future
                // is not cancelled; otherwise the result is cancelled too.
                if (forwarder.future.value !is CancelledState) result.set(forwarder.source.get())
                else result.cancel(true)
            }
            15 -> {
                val queue = target as ReportQueue
                val latch = argument as CountDownLatch
                // Runs an upload at the highest priority, with 1 passed as given. Any Exception is
                // swallowed, so the latch below is released whether the upload succeeds or fails.
                try {
                    val context = queue.transport.baseContext.withPriority(Priority.HIGHEST)
                    TransportRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                }
                latch.countDown()
            }
            16 ->
                (target as f1_2).a(argument as Intent)
            17 -> {
                val messaging = target as FirebaseMessaging
                val source = argument as TaskSource
                FirebaseMessaging.k
                try {
                    // The task source is completed with the call's result, or it is failed with
                    // the Exception that the call threw.
                    source.complete(messaging.a())
                } catch (e: Exception) {
                    source.fail(e)
                }
            }
            18 ->
                (target as CancellableCall).dispatchResume(argument as DispatcherHandle, Unit)
            19 -> provide2()
            20 -> addItem()
            21 -> {
                val prefs = target as PerfPrefs
                val context = argument as Context?
                if (prefs.preferences == null && context != null) {
                    prefs.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            22 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                JobInfoSchedulerService.a
                // Reports the job as finished; false asks JobScheduler not to reschedule it.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            23 -> {
                val settings = target as ThreadSettings
                val runnable = argument as Runnable
                // Applies the thread priority, and the strict-mode policy when one is set, to the
                // current thread before running the task. A null policy leaves the existing policy
                // in place.
                Process.setThreadPriority(settings.priority)
                settings.threadPolicy?.let(StrictMode::setThreadPolicy)
                runnable.run()
            }
            else -> {
                // Fallback for every other kind: the runnable's success completes the result with
                // null, and an Exception it throws completes the result exceptionally.
                val runnable = target as Runnable
                val result: ResultFuture = (argument as ValueHolder).value as CompletableResult
                try {
                    runnable.run()
                    result.set(null)
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
        }
    }

    /**
     * Under the set's lock, a provider that arrives before the values exist is queued in pending;
     * once values exist, its value is fetched and added at once, while the lock is held.
     */
    private fun addItem() {
        val set = target as ProviderSet
        val provider = argument as Provider
        synchronized(set) {
            val values = set.values
            if (values == null) {
                set.pending.add(provider)
            } else {
                values.add(provider.get())
            }
        }
    }

    /**
     * One-shot installation: it throws if a delegate other than EMPTY is already in place. Under
     * the lock it takes the pending handler, clears that field and installs the provider. It then
     * calls the handler outside the lock.
     */
    private fun provide2() {
        val deferred = target as DeferredProvider
        val provider = argument as Provider
        if (deferred.delegate !== DeferredProvider.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(deferred) {
            val pending = deferred.handler
            deferred.handler = null
            deferred.delegate = provider
            pending
        }
        handler.handle(provider)
    }
}
