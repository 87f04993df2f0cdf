/*
 * Each instance stores a target, an argument and a kind, and run casts the two objects to the
 * types that kind expects. A target or argument of another type throws ClassCastException when run
 * is called. The kinds cover several jobs: handing events to consumers, creating and wiring GL
 * surfaces, settling futures from computed values, running JavaScript in a WebView, and updating
 * camera session state. Any state a branch changes belongs to the target object, so ordering and
 * thread rules come from the executor that runs this Runnable.
 */
package app.runtime

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.view.Surface
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import app.camera.AttachmentClickedEmitCont
import app.camera.CameraIdGroup
import app.camera.OutputEvent
import app.camera.SurfaceRequestEntry
import app.camera2.CameraSession
import app.camera2.CaptureResultListener
import app.camera2.ConfirmCityItemsState
import app.camera2.SessionUpdateResolver
import app.capture.CaptureCallback
import app.capture.CatalogButtonContinuation
import app.capture.DecreaseAmountContinuation
import app.capture.ReservationContinuation
import app.collections.CollectionHelpers
import app.compat.CameraManagerWrapper
import app.concurrent.ShutdownTask
import features.config.ResolvedFeatureGroup
import app.futures.FutureUtils
import app.gl.GlUtils
import app.messaging.InstanceIdStore
import app.flow.collect5.ByteAdapter
import app.checkout.CartItem2
import app.pool.Consumer2
import app.processing.GlSurfaceProcessor
import app.results.CaptureResultDispatcher
import app.task.CompletionSink
import app.tasks.SettableTaskFuture
import app.text.JoinHelpers
import app.util.FutureAdapter
import app.web.WebNavigator
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ui.OnFinishCancelledContinuation

// Runs one of several small tasks, chosen by kind, on target and argument.
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Runnable {

    /**
     * Stores the request as target and the surface processor as argument under kind 2, which is
     * the order that branch casts them back.
     */
    constructor(surface: GlSurfaceProcessor, request: CancellationReasonContinuation) : this(request, 2, surface)

    override fun run() {
        when (kind) {
            0 -> {
                    // Kind 0 wraps the target in an OutputEvent and passes it to whichever
                    // consumer the AtomicReference holds at run time, so a later set on the
                    // reference changes the receiver; a null reference throws.
                    val webApp = target as CancellationReasonContinuation
                    val callback = argument as AtomicReference<Consumer2>
                    callback.get().accept(OutputEvent(webApp))
            }
            1 -> {
                    val recorder = target as GlSurfaceProcessor
                    val surfaceState = argument as SurfaceRequestEntry
                    // Kind 1 counts the input surface before any check can throw, so the count
                    // also rises when the renderer checks below fail.
                    recorder.inputSurfaceCount++
                    val session = recorder.renderer
                    val needsEncoder = surfaceState.isPrimary
                    val size = surfaceState.resolution
                    // The renderer must be initialized and this must run on its GL thread, because
                    // the SurfaceTexture is bound to a GL texture name of that context.
                    GlUtils.checkInitialized(session.initialized, true)
                    GlUtils.checkGlThread(session.glThread)
                    val textureId = if (needsEncoder) session.primaryTextureId else session.secondaryTextureId
                    val surfaceTexture = SurfaceTexture(textureId)
                    // Sizing the buffer to the requested resolution makes producers write frames
                    // of that size, for example 1920 by 1080.
                    surfaceTexture.setDefaultBufferSize(size.width, size.height)
                    val surface = Surface(surfaceTexture)
                    surfaceState.provideSurface(surface, recorder.glExecutor, com.adyen.threeds2.internal.n_2(recorder, surfaceTexture, surface, 2))
                    // Only the secondary texture gets a frame-available listener here, posted on
                    // glHandler; the primary texture is stored without one in this branch.
                    if (needsEncoder) {
                        recorder.primaryTexture = surfaceTexture
                    } else {
                        recorder.secondaryTexture = surfaceTexture
                        surfaceTexture.setOnFrameAvailableListener(recorder, recorder.glHandler)
                    }
            }
            // Kind 2 obtains the output surface, registers it with the renderer and records it in
            // outputSurfaces keyed by the request, so the same request can find its surface later.
            2 -> {
                    val cp = argument as GlSurfaceProcessor
                    val outSurface = target as CancellationReasonContinuation
                    val surface = outSurface.getSurface(cp.glExecutor, com.adyen.threeds2.internal.l(cp, 4, outSurface))
                    cp.renderer.registerOutputSurface(surface)
                    cp.outputSurfaces[outSurface] = surface
            }
            3 -> {
                    val task = target as OnFinishCancelledContinuation
                    val sink = argument as CompletionSink
                    // Any Exception from compute goes into the sink, so run itself does not throw;
                    // an Error still escapes.
                    try {
                        val obj: Any? = task.compute()
                        sink.setResult(obj)
                    } catch (e: Exception) {
                        sink.setException(e)
                    }
            }
            4 -> {
                    val webView = target as WebNavigator
                    val scriptCommand = argument as String
                    // The string is evaluated as JavaScript in the navigator's WebView and its
                    // result is dropped through the null callback; Android expects WebView calls
                    // on the UI thread.
                    webView.webView.evaluateJavascript(scriptCommand, null)
            }
            5 -> {
                    val interpreter = target as CameraSession
                    val error = argument as ShutdownTask
                    // Kind 5 takes a fresh update id from the session, builds a future from a
                    // SessionUpdateResolver for it, and passes that future's outcome on to the
                    // ShutdownTask.
                    val operation = interpreter.nextUpdateId()
                    FutureUtils.propagate(FutureAdapter.getFuture(SessionUpdateResolver(interpreter, operation)), error)
            }
            6 -> {
                    val operation = target as CameraSession
                    val incoming = argument as CaptureCallback
                    val registry = operation.captureCallbacks
                    // The callback is removed from both maps, so no executor entry stays behind
                    // without its callback.
                    registry.callbacks.remove(incoming)
                    registry.callbackExecutors.remove(incoming)
            }
            7 -> {
                    val recorder = target as CaptureResultDispatcher
                    val captureParams = argument as TotalCaptureResult
                    // Kind 7 offers the result to every pending listener and collects those that
                    // return true; they are removed only after the loop, so the set is never
                    // changed while being iterated. Example: with listeners A, B and C, where only
                    // B returns true, A and C remain pending.
                    val batch = HashSet<CaptureResultListener>()
                    val active = recorder.pendingListeners as HashSet<CaptureResultListener>
                    val iterator: Iterator<CaptureResultListener> = active.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.onCaptureResult(captureParams)) {
                            batch.add(item)
                        }
                    }
                    if (batch.isNotEmpty()) {
                        active.removeAll(batch)
                    }
            }
            8 -> {
                    val input = target as Surface
                    val output = argument as SurfaceTexture
                    // Kind 8 releases the surface before the SurfaceTexture it draws into.
                    input.release()
                    output.release()
            }
            9 -> {
                    val owner = target as ConfirmCityItemsState
                    val reason = argument as String
                    // Kind 9 marks the use case inactive. Its entry is dropped only when it is
                    // also detached: an entry with attached false is removed, and one with
                    // attached true is kept.
                    owner.debugLog("Use case $reason INACTIVE")
                    val store = owner.useCaseAttachState.attachInfoMap
                    if (store.containsKey(reason)) {
                        val state = store.get(reason) as CatalogButtonContinuation
                        state.active = false
                        if (!state.attached) {
                            store.remove(reason)
                        }
                    }
                    // The capture session is updated even when the reason had no entry in the map.
                    owner.updateCaptureSession()
            }
            10 -> {
                    val target = target as ReservationContinuation
                    val source = argument as DecreaseAmountContinuation
                    // Kind 10 hands the source to the target's onUpdate unchanged.
                    target.onUpdate(source)
            }
            11 -> {
                    val owner = target as AttachmentClickedEmitCont
                    val result = argument as ShutdownTask
                    val manager = owner.cameraManager
                    try {
                        // Kind 11 turns each camera id into its own one-element CameraIdGroup. Ids
                        // "0" and "1", for example, give two groups. The owner is told before the
                        // ShutdownTask is settled.
                        val observers = (manager as CameraManagerWrapper).getCameraIdList()
                        val acc = ArrayList<CameraIdGroup>(observers.size)
                        var idx = 0
                        while (idx < observers.size) {
                            val remote = observers[idx]
                            val callback = CollectionHelpers.toArrayList(arrayOf(remote))
                            acc.add(CameraIdGroup(callback, null))
                            idx++
                        }
                        JoinHelpers.joinToString(acc, null, null, null, null, 63)
                        owner.onCamerasLoaded(acc, null)
                        result.set(acc)
                    } catch (cause: CameraAccessExceptionCompat) {
                        // An access failure is wrapped once, and the same
                        // CameraUnavailableException goes to both the owner and the task.
                        val query = CameraUnavailableException(cause)
                        owner.onCamerasLoaded(null, query)
                        result.setException(query)
                    }
            }
            12 -> {
                    val driver = target as CartItem2
                    val preview = argument as ByteAdapter
                    // Kind 12 releases the driver and clears the writer flag before closing the
                    // image writer; a missing writer is skipped.
                    driver.release()
                    (preview.writerActive as AtomicBoolean).set(false)
                    val writer = preview.imageWriter as ImageWriter?
                    writer?.close()
            }
            13 -> {
                    val car = target as ResolvedFeatureGroup?
                    val manufacturer = argument as AttachmentClickedEmitCont
                    val ids = HashSet<Any?>()
                    if (car != null) {
                        ids.addAll(car.features)
                    }
            }
            else -> {
                    // Any other kind runs the Callable and settles the SettableTaskFuture held in
                    // the store's target with either its value or its Exception.
                    val task = target as Callable<*>
                    val store = argument as InstanceIdStore
                    val callbackObject = store.target as SettableTaskFuture
                    try {
                        val res: Any? = task.call()
                        callbackObject.set(res)
                    } catch (e: Exception) {
                        callbackObject.setException(e)
                    }
            }
        }
    }
}
