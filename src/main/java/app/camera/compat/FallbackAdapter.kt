/*
 * Wraps camera, navigation, caching and flow behaviours behind one class, with the constructor
 * fixing kind and loading two untyped slots whose meaning depends on it. Capture methods expect a
 * CameraCaptureSession in primary and a z.g_2 holder in secondary. Camera-manager methods expect a
 * CameraManager and a t_2. The cache lookup expects a function and a ConcurrentHashMap, and b
 * expects either a y_2 camera with its o0_2 session or a Surface with its SurfaceTexture. Calling
 * a method that does not match the current kind fails on its casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.camera.compat

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.view.Surface
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import app.catalog.filter.SuspendStateLambda
import app.flow27.FlowStepLambda
import app.mvi.Transformer
import app.navigation.DialogNavigationRouter
import app.navigation.NavigationSource
import hh.u1_2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import camera2.o0_2
import camera2.p0_2
import camera2.q_2
import camera2.v_2
import camera2.y_2
import math.galois.t_2
import za1.i1_2
import kotlinx.coroutines.flow.transformLatest

/**
 * Several unrelated behaviours share this class; [kind] selects what the shared members do.
 */
open class FallbackAdapter : wf1.v1_2<Any?>, o0.c_2<Any?>, Transformer {
    /**
     * Set once per constructor: the no-arg constructor gives 0, the typed constructors give 2, 4,
     * 5, 8, 9, 10 or 11, and other values such as 7 come only through the three-argument
     * constructor.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor() {
        kind = 0
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(source: NavigationSource?, dialogNavigationRouter: DialogNavigationRouter) {
        kind = 11
        primary = source
        secondary = dialogNavigationRouter
    }

    constructor(session: CameraCaptureSession, handlerHolder: z.g_2?) {
        kind = 8
        primary = session
        secondary = handlerHolder
    }

    constructor(context: Context, params: t_2?) {
        kind = 9
        primary = context.getSystemService("camera") as CameraManager?
        secondary = params
    }

    constructor(status: i1_2?, value: Any?) {
        kind = 10
        u1_2.u(status, "status")
        primary = status
        secondary = value
    }

    constructor(compute: ((Any?) -> Any?)?) {
        kind = 2
        primary = compute
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(camera: y_2?, session: o0_2?) {
        kind = 4
        // Stored in reverse of the argument order, with the camera in secondary and the session in
        // primary, which is the layout b reads for kind 4.
        secondary = camera
        primary = session
    }

    constructor(camera: y_2?) {
        kind = 5
        secondary = camera
        primary = null
    }

    private fun ignoreFailure(e: Throwable) {}

    /**
     * Kind 4 ignores the failure; every other kind rethrows it wrapped in an
     * IllegalStateException.
     */
    override fun N(e: Throwable) {
        when (kind) {
            4 -> return
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
        }
    }

    /**
     * transformLatest cancels the running block whenever a new upstream value arrives; kind 7 runs
     * a FlowStepLambda step and every other kind runs a SuspendStateLambda step.
     */
    override fun kotlinx.coroutines.flow.Flow<Any?>.transform(): kotlinx.coroutines.flow.Flow<Any?> =
        when (kind) {
            7 -> this.transformLatest(FlowStepLambda(null, this@FallbackAdapter, 26))
            else -> this.transformLatest(SuspendStateLambda(null, this@FallbackAdapter, 12))
        }

    @Suppress("UNCHECKED_CAST")
    override fun a(key: re1.c_2<Any>): sf1.c_2<Any?>? {
        val cache = secondary as ConcurrentHashMap<Any?, Any?>
        val javaClass = wk.c_2.r(key)
        var entry = cache[javaClass]
        if (entry == null) {
            // Computed outside the map so that a concurrent winner is kept.
            entry = wf1.l((primary as (Any?) -> Any?).invoke(key) as sf1.c_2<Any?>?)
            // putIfAbsent returns the value another thread stored first, so all callers end up
            // with the same wrapper.
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as wf1.l<Any?>).a
    }

    /**
     * For kind 4 this detaches the session from the camera's p set and closes the device only when
     * no sessions remain; other kinds release the surface and then its texture.
     */
    override fun b(o: Any?) {
        when (kind) {
            4 -> {
                val camera = secondary as y_2
                camera.p.remove(primary as p0_2)
                val state = v_2.f(camera.L)
                // States 1 and 5 go straight to the close check, and 6 goes there after a log
                // line. 7 does too when camera.k is non-zero: with state 7 and k of 2 it logs and
                // may close, but with k of 0 it returns without closing.
                if (state != 1 && state != 5) {
                    if (state != 6 && (state != 7 || camera.k == 0)) {
                        return
                    }
                    camera.w("Camera reopen required. Checking if the current camera can be closed safely.")
                }
                if (camera.p.isEmpty()) {
                    if (camera.j != null) {
                        camera.w("closing camera")
                        camera.j.close()
                        // Cleared so a later call finds no device and does not close it again.
                        camera.j = null
                    }
                }
            }
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    fun cancelScheduledTask() {
        // Raises the task's flag before cancelling with interruption; clearing primary makes a
        // second call do nothing.
        val task = primary as y.u_2?
        if (task != null) {
            (task.b as AtomicBoolean).set(true)
            (task.a as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    @Throws(CameraAccessException::class)
    open fun captureBurst(
        requests: List<CaptureRequest>,
        executor: n0.g_2?,
        listener: CameraCaptureSession.CaptureCallback?
    ): Int {
        // The listener is wrapped together with its executor, and the session call returns the
        // capture sequence id.
        val wrappedCallback = c0.g_2(executor, listener)
        val handlerHolder = secondary as z.g_2
        return (primary as CameraCaptureSession).captureBurst(requests, wrappedCallback, handlerHolder.a)
    }

    @Throws(CameraAccessExceptionCompat::class)
    open fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            // CameraAccessException from the platform is rethrown as the compat exception, so
            // callers handle only one type.
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Always empty here; subclasses may override it.
     */
    @get:Throws(CameraAccessExceptionCompat::class)
    open val surfaces: Set<*>
        get() = Collections.EMPTY_SET

    @Throws(CameraAccessExceptionCompat::class)
    open fun openCamera(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback
    ) {
        // The callback is wrapped with its executor, and params.b is passed to the manager as the
        // handler.
        val wrappedCallback = q_2(executor, callback)
        val params = secondary as t_2
        try {
            (primary as CameraManager).openCamera(cameraId, wrappedCallback, params.b)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    open fun registerAvailabilityCallback(
        executor: Executor?,
        callback: CameraManager.AvailabilityCallback?
    ) {
        // Checked first, so nothing is cached or registered for a null executor.
        if (executor == null) {
            throw IllegalArgumentException("executor was null")
        }
        val params = secondary as t_2
        // Reuse the wrapper already registered for this callback.
        val wrapper = synchronized(params.a) {
            // The map from callback to wrapper is guarded by its own monitor; when the same
            // callback is registered again, the first wrapper and its executor are kept and the
            // new executor is ignored.
            var existing = params.a.get(callback) as z.o_2?
            if (existing == null) {
                existing = z.o_2(executor, callback)
                params.a.put(callback, existing)
            }
            existing
        }
        (primary as CameraManager).registerAvailabilityCallback(wrapper, params.b)
    }

    @Throws(CameraAccessException::class)
    open fun setRepeatingBurst(
        requests: List<CaptureRequest>,
        executor: n0.g_2?,
        listener: CameraCaptureSession.CaptureCallback?
    ): Int {
        val wrappedCallback = c0.g_2(executor, listener)
        val handlerHolder = secondary as z.g_2
        return (primary as CameraCaptureSession).setRepeatingBurst(requests, wrappedCallback, handlerHolder.a)
    }

    open fun setRepeatingRequest(
        request: CaptureRequest,
        executor: n0.g_2?,
        listener: CameraCaptureSession.CaptureCallback?
    ): Int {
        val wrappedCallback = c0.g_2(executor, listener)
        val handlerHolder = secondary as z.g_2
        return (primary as CameraCaptureSession).setRepeatingRequest(request, wrappedCallback, handlerHolder.a)
    }

    open fun unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        // The wrapper is removed under the same monitor used for registration, and wrapper.a()
        // runs before the manager unregisters it; a null callback, or one never registered, passes
        // null to the manager.
        val wrapper: z.o_2?
        if (callback != null) {
            val params = secondary as t_2
            wrapper = synchronized(params.a) {
                params.a.remove(callback) as z.o_2?
            }
        } else {
            wrapper = null
        }
        if (wrapper != null) {
            wrapper.a()
        }
        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }
}
