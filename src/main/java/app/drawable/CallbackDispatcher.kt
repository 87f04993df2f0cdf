/*
 * Routes Drawable callback events by kind. One variant relays scheduling to an optional wrapped
 * callback. Another records invalidations in a DrawableSizeState and posts runnables on the shared
 * main Handler. Every other kind delegates to the target Drawable's own self-scheduling methods.
 * The target is cast on every call, so its runtime type must match the kind or a
 * ClassCastException is thrown.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import common.DrawableSizeState
import app.common.Placeholders
import androidx.compose.ui.geometry.Size
import app.inappmessaging.CoreUtils

// kind 0 forwards to a wrapped callback, kind 1 updates a DrawableSizeState,
// any other kind forwards to a Drawable.
class CallbackDispatcher(val kind: Int, var target: Any?) : Drawable.Callback {
    
    /**
     * Kind 0 with no target: invalidation does nothing, and the safe calls turn schedule and
     * unschedule into no-ops.
     */
    constructor() : this(0, null)
    
    private fun onDrawableChanged(drawable: Drawable) {}
    
    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            // Kind 0 drops invalidations; only schedule and unschedule reach the wrapped callback.
            0 -> {
                // do nothing
            }
            1 -> {
                val state = target as DrawableSizeState
                val counter = state.invalidateTick
                // Incrementing the tick changes the observed value on each invalidation, even when
                // the size stays the same.
                counter.value = (counter.value as Number).toInt() + 1
                val drawable = state.drawable
                val intrinsicWidth = drawable.getIntrinsicWidth()
                val size = drawable.getIntrinsicHeight()
                // Both intrinsic dimensions must be non-negative to be packed. For example, 24 by
                // -1 (a drawable that reports no intrinsic height) takes the fixed fallback value
                // instead.
                val packed = if (intrinsicWidth >= 0 && size >= 0) {
                    CoreUtils.packFloats(intrinsicWidth.toFloat(), size.toFloat())
                } else {
                    9205357640488583168L
                }
                val sized = state.intrinsicSize
                val value = Size(packed)
                sized.value = value
            }
            else -> {
                (target as Drawable).invalidateSelf()
            }
        }
    }
    
    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            0 -> {
                (target as Drawable.Callback?)?.scheduleDrawable(who, what, `when`)
            }
            1 -> {
                // postAtTime takes an absolute uptime timestamp, so `when` is passed through as a
                // point in time, not a delay.
                val placeholder = Placeholders.mainHandler
                val handler = placeholder.value as Handler
                handler.postAtTime(what, `when`)
            }
            else -> {
                (target as Drawable).scheduleSelf(what, `when`)
            }
        }
    }
    
    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> {
                (target as Drawable.Callback?)?.unscheduleDrawable(who, what)
            }
            1 -> {
                val placeholder = Placeholders.mainHandler
                val handler = placeholder.value as Handler
                // removeCallbacks drops every pending post of this runnable on the main Handler,
                // whichever drawable scheduled it.
                handler.removeCallbacks(what)
            }
            else -> {
                (target as Drawable).unscheduleSelf(what)
            }
        }
    }
}
