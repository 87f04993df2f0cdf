package app.coroutines2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The tap gesture functions of Compose foundation (TapGestureDetectorKt) under the names and in
 * the static form the compiled code calls them in.
 */
object TapGestureCalls {

    /**
     * detectTapGestures with its defaults mask, without the press callback (the callers never
     * pass one, so it is always the library's default): bit 0 of [mask] drops [onDoubleTap], bit 1
     * [onLongPress], bit 3 [onTap] (bit 2 is the press callback's). Each callback (a one-argument
     * function in compiled form) gets the tap position. Returns COROUTINE_SUSPENDED while the
     * detector runs.
     */
    @JvmStatic
    fun detectTapGestures(
        scope: PointerInputScope,
        onDoubleTap: Any?,
        onLongPress: Any?,
        onTap: Any?,
        continuation: Continuation<Unit>,
        mask: Int,
    ): Any? {
        val doubleTap = (if (mask and 1 != 0) null else onDoubleTap).asTapCallback()
        val longPress = (if (mask and 2 != 0) null else onLongPress).asTapCallback()
        val tap = (if (mask and 8 != 0) null else onTap).asTapCallback()
        return (suspend {
            scope.detectTapGestures(onDoubleTap = doubleTap, onLongPress = longPress, onTap = tap)
        }).startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.asTapCallback(): ((Offset) -> Unit)? {
        val callback = this as Function1<Any?, Any?>? ?: return null
        return { offset -> callback(offset) }
    }
}
