/*
 * Packs three untyped references and a kind code into one Runnable, so the same class can be
 * posted to executors or handlers for unrelated deferred work. run casts first, second and third
 * according to the kind, so the values given at construction must match it or a ClassCastException
 * is thrown when the task runs. The branches cover surface requests, fragment transition steps,
 * listener registration and removal, floating action modes, performance gauge logging, WebView
 * reloads, external link handling, result delivery, config submission with a completer, and camera
 * session forwarding. No branch keeps state in this object; every effect lands on the objects
 * passed in.
 */
package app.tasks

import android.content.Intent
import android.content.pm.ResolveInfo
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Size
import android.view.ActionMode
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.h2_2
import androidx.fragment.app.v1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m0_2

import app.ui.base.DelegateActivity
import app.camera.CaptureSessionOwner
import app.camera2.SessionStateCallbackAdapter
import app.capture.AttachmentsEmitCont
import app.capture.CaptureConfig
import app.common.DebugLog
import app.common.UriConversions
import app.common.UriParsing
import app.concurrent.ShutdownTask
import app.controls.CheckBoxState2
import app.coroutines.AppActionHolder
import app.coroutines.CoroutineBuilders
import app.dispatch.AuthUri
import app.dispatchers.MainDispatcherHolder
import app.flow.continuation3.MultiCaseSuspendLambda
import app.lifecycle2.LifecycleCallback
import app.linkdata.LinkData
import app.links.LinkHandler
import app.listeners.RegisteredListener
import app.support.MultiTaskHandler
import app.action.send.UriNavigator
import app.observers.ObservedClient
import app.observers.ResultDispatcher
import app.observers.StateObserver
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import app.registry.CallbackRegistry
import app.registry.RegistryState
import app.selection.FloatingActionModeCallback
import app.selection.SelectionCallback
import app.selection.SelectionHolder
import app.selection.SelectionSession
import app.runtime.Disposable
import app.session.SessionController
import app.webview.NavigationWebViewClient

import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.PerfMetric

import cz.pridador.base.utils.navigation.command.SideEffect

import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

// Runs one of several small deferred actions, selected by [kind].
public class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    /**
     * Fixes kind to 12, so this runnable submits the config through the controller's target and
     * reports the outcome to the completer.
     */
    public constructor(controller: SessionController, config: CaptureConfig, completer: ShutdownTask) : this(controller, config, completer, 12) {
        Collections.EMPTY_MAP
    }

    /**
     * Fixes kind to 14, which is the same submit-and-complete step as kind 12 but driven by a
     * CheckBoxState2.
     */
    public constructor(state: CheckBoxState2, config: CaptureConfig, completer: ShutdownTask) : this(state, config, completer, 14) {
        Collections.EMPTY_MAP
    }

    public override fun run() {
        when (this.kind) {
            0 -> {
                val owner: CardClickedContinuation = this.first as CardClickedContinuation
                val request: AttachmentsEmitCont = this.second as AttachmentsEmitCont
                val listener: ApiInterceptorBundle = this.third as ApiInterceptorBundle
                // The previous surface request is looked at first, so its not-in-use listener is
                // notified before the new request replaces it.
                val surface: SurfaceRequestState = owner.surfaceState
                val previous = surface.currentRequest
                if (previous != null) {
                    Objects.toString(previous)
                    DebugLog.debug("SurfaceViewImpl")
                    if (surface.currentRequest!!.willNotProvideSurface()) {
                        val notInUseListener = surface.notInUseListener
                        notInUseListener?.notifyNotInUse()
                    }
                }

                // A pending invalidation consumes the new request: the flag is cleared, the
                // request is told no surface will be provided, and its completer is resolved with
                // null.
                if (surface.invalidatePending) {
                    surface.invalidatePending = false
                    request.willNotProvideSurface()
                    request.completer.set(null)
                } else {
                    // Otherwise the new request and its listener are stored, its resolution
                    // becomes the target size, and surfaceProvided is reset before completion is
                    // tried.
                    surface.currentRequest = request
                    surface.notInUseListener = listener
                    val resolution: Size = request.resolution
                    surface.targetSize = resolution
                    surface.surfaceProvided = false
                    // When completion cannot happen yet, the SurfaceView holder is sized to the
                    // requested resolution, for example 1280 by 720.
                    if (!surface.tryToComplete()) {
                        DebugLog.debug("SurfaceViewImpl")
                        surface.implementation.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            1 -> {
                val container: ViewGroup = first as ViewGroup
                val view: View = second as View
                val animationInfo: androidx.fragment.app.e_2 = third as androidx.fragment.app.e_2
                // The view's transition is ended in the container before the animation info is
                // handed on.
                container.endViewTransition(view)
                animationInfo.c.a.c(animationInfo)
            }

            2 -> {
                val inOperation: h2_2 = first as h2_2
                val outOperation: h2_2 = second as h2_2
                val transitionInfo: androidx.fragment.app.o_2 = third as androidx.fragment.app.o_2
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                val isPop: Boolean = transitionInfo.o
                v1_2.a
                // On a pop the outgoing fragment's enter transition callback is read; otherwise
                // the incoming fragment's.
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }

            3 -> {
                val registry: CallbackRegistry = this.first as CallbackRegistry
                val state: RegistryState = second as RegistryState
                // Only the given listener is removed from the registry's callbacks; the state is
                // only converted to a string.
                val listener: RegisteredListener = this.third as RegisteredListener
                Objects.toString(state)
                (registry.callbacks as MutableList<Any?>).remove(listener)
            }

            4 -> {
                val holder: SelectionHolder = this.first as SelectionHolder
                val callback: SelectionCallback = this.second as SelectionCallback
                val session: SelectionSession = this.third as SelectionSession
                // Type 1 requests a floating action mode; the result, possibly null, is always
                // stored on the holder.
                val mode: ActionMode? = holder.view.startActionMode(FloatingActionModeCallback(callback), 1)
                holder.actionMode = mode
                // If the view refuses to start the mode, the selection session is closed.
                if (mode == null) {
                    session.close()
                }
            }

            5 -> {
                GaugeManager.a(this.first as GaugeManager, this.second as String, this.third as ApplicationProcessState)
            }

            6 -> {
                val transport: TransportManager = this.first as TransportManager
                val gaugeMetric: GaugeMetric = this.second as GaugeMetric
                val session: ApplicationProcessState = this.third as ApplicationProcessState
                // The gauge metric is wrapped in a new PerfMetric and logged synchronously
                // together with the process state from third.
                val perfMetricBuilder = PerfMetric.newBuilder()
                perfMetricBuilder.setGaugeMetric(gaugeMetric)
                transport.syncLog(perfMetricBuilder, session)
            }

            7 -> {
                val client: NavigationWebViewClient = this.first as NavigationWebViewClient
                val webView: WebView = this.second as WebView
                val urlRef: kotlin.jvm.internal.Ref.ObjectRef<*> = this.third as kotlin.jvm.internal.Ref.ObjectRef<*>
                // Loading is stopped in both branches; only when the client does not override the
                // URL is the same URL loaded again in this WebView.
                if (client.shouldOverrideUrlLoading(webView, urlRef.element as String)) {
                    webView.stopLoading()
                } else {
                    webView.stopLoading()
                    webView.loadUrl((urlRef.element as String).toString())
                }
            }

            8 -> {
                val handler: LinkHandler = this.first as LinkHandler
                val linkData: LinkData = this.third as LinkData
                val callback: LifecycleCallback = handler.host.callback as LifecycleCallback
                val activity: DelegateActivity = callback.activity as DelegateActivity
                val link: String? = linkData.link
                if (link != null) {
                    // Parse failures are caught by runCatching and treated as no link, as is a
                    // link that is null or does not parse to an AuthUri.
                    val uri = runCatching { UriParsing.parse(AuthUri.Companion, link) }.getOrNull() as AuthUri?
                    if (uri != null) {
                        val intent = Intent("android.intent.action.VIEW", UriConversions.toAndroidUri(uri))
                        // Flags 0 asks the package manager for every activity that can view the
                        // URI, with no filtering.
                        val activities: List<ResolveInfo> = activity.packageManager.queryIntentActivities(intent, 0)
                        // No external app handles the link, so it is navigated inside the app.
                        if (activities.isEmpty()) {
                            val effect: SideEffect = (callback.navigator.value as UriNavigator).resolveUri(uri)
                            val scope = activity.lifecycleScope
                            AppActionHolder.defaultDispatcher
                            // The side effect is run in a coroutine on the activity's lifecycle
                            // scope using the main dispatcher.
                            CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, MultiCaseSuspendLambda(effect, callback, null, 3), 2)
                        }
                    }
                }
            }

            9 -> {
                val error: Throwable? = first as Throwable?
                val dispatcher: ResultDispatcher = this.second as ResultDispatcher
                val list: List<*> = third as List<*>
                // An error always takes precedence, so the list is delivered only when first is
                // null.
                if (error != null) {
                    dispatcher.listener.onError(error)
                } else {
                    dispatcher.listener.onResult(list)
                }
            }

            10 -> {
                val clients: ArrayList<*> = first as ArrayList<*>
                val observer: m0_2 = this.second as m0_2
                val targetId: String = this.third as String
                try {
                    // Only the first client whose ID equals the target is used; later matches are
                    // ignored.
                    val item: ObservedClient? = clients.firstOrNull { (it as ObservedClient).clientId() == targetId } as ObservedClient?
                    if (item != null) {
                        val liveData = item.observedData()
                        if (liveData != null) {
                            // The observer is passed only when the client exposes observed data;
                            // otherwise the branch returns without effect.
                            liveData.g(observer)
                            return
                        }
                    }
                    return
                } catch (illegalArgumentException0: IllegalArgumentException) { // ignored
                }
            }

            11 -> {
                val controller: SessionController = this.first as SessionController
                val reconnectTask: Runnable = second as Runnable
                val switchTask: Runnable = third as Runnable
                // An active controller runs the reconnect task and an inactive one runs the switch
                // task; exactly one of them runs.
                if (controller.isActive) {
                    reconnectTask.run()
                } else {
                    switchTask.run()
                }
            }

            12 -> {
                val controller: SessionController = this.first as SessionController
                val config: CaptureConfig = this.second as CaptureConfig
                Collections.EMPTY_MAP
                val completer: ShutdownTask = this.third as ShutdownTask
                try {
                    // Completion is only signalled after submit returns; a RuntimeException from
                    // submit or from complete is passed to fail.
                    controller.target.submit(config)
                    completer.complete(null)
                } catch (runtimeException0: RuntimeException) {
                    completer.fail(runtimeException0)
                }
            }

            13 -> {
                (first as MultiTaskHandler).linkSurface(second as Disposable, third as Map.Entry<*, *>)
            }

            14 -> {
                val state: CheckBoxState2 = this.first as CheckBoxState2
                val config: CaptureConfig = this.second as CaptureConfig
                Collections.EMPTY_MAP
                val completer: ShutdownTask = this.third as ShutdownTask
                try {
                    // Same order as kind 12: submit, then complete with null, with
                    // RuntimeException routed to fail.
                    state.target.submit(config)
                    completer.complete(null)
                } catch (runtimeException2: RuntimeException) {
                    completer.fail(runtimeException2)
                }
            }

            15 -> {
                val state: CheckBoxState2 = this.first as CheckBoxState2
                val reconnectTask2: Runnable = second as Runnable
                val switchTask2: Runnable = third as Runnable
                // Same choice as kind 11, read from the CheckBoxState2's active flag.
                if (state.isActive) {
                    reconnectTask2.run()
                } else {
                    switchTask2.run()
                }
            }

            16 -> {
                val owner: CaptureSessionOwner = this.first as CaptureSessionOwner
                val executor: Executor = this.second as Executor
                val observer: StateObserver = this.third as StateObserver
                // The observer goes into the listener set and is mapped to its executor, so both
                // collections hold it as a key.
                val listenerSet: ExecutorListenerSet = owner.listenerSet
                (listenerSet.listeners as HashSet<Any?>).add(observer)
                (listenerSet.executors as ArrayMap<Any?, Any?>).put(observer, executor)
            }

            else -> {
                val adapter: SessionStateCallbackAdapter = this.first as SessionStateCallbackAdapter
                val session: CameraCaptureSession = second as CameraCaptureSession
                val surface: Surface = this.third as Surface
                // The prepared-surface event is forwarded unchanged to the wrapped session state
                // callback.
                adapter.wrapped.onSurfacePrepared(session, surface)
            }
        }
    }
}
