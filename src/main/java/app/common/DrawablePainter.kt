/*
 * Wraps an Android Drawable as a Compose Painter, reporting the drawable's intrinsic size and
 * drawing it into the native canvas at the draw scope's size. Compose's remember lifecycle drives
 * the drawable: on remember it attaches a callback, becomes visible and starts if animatable, and
 * on forget or abandon those steps are undone in reverse. Invalidation requests from the drawable
 * bump a state counter that onDraw reads, so Compose redraws, and scheduled frames go to a
 * main-thread handler. Alpha, color filter and layout direction are passed straight on to the
 * drawable.
 */
package app.common

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] that draws an Android [Drawable].
 */
internal class DrawablePainter(
    internal val drawable: Drawable,
) : Painter(), RememberObserver {

    // Read while drawing so that invalidations of the drawable trigger a redraw.
    private var alpha2 by mutableStateOf(0)
    /**
     * Unspecified when either intrinsic dimension is negative, which is how a Drawable reports
     * having no intrinsic size.
     */
    private var size by mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    )
    /**
     * Lazy, so the callback and its main-thread handler are only built the first time the painter
     * is remembered.
     */
    private val invalidateCallback: Drawable.Callback by lazy {
        object : Drawable.Callback {
            private val handler: Handler = MainHandlerFactory.mainHandlerFactory()

            override fun invalidateDrawable(d: Drawable) {
                // Each increment changes state that onDraw reads, which makes Compose redraw.
                alpha2++
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                handler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                handler.removeCallbacks(what)
            }
        }
    }

    /**
     * Gives the drawable usable bounds before the first draw; onDraw replaces them with the scope
     * size every time.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        drawable.callback = invalidateCallback
        // The restart flag makes animated drawables start again from the beginning.
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        // Clearing the callback stops the drawable from reaching this painter after it leaves
        // composition.
        drawable.callback = null
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // 0.5 gives 127.5, which rounds to 128; values outside 0..1 are clamped to 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own result instead of always true.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override val intrinsicSize: Size
        get() = size

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            alpha2
            // For a 99.6 x 40.4 scope the bounds become 100 x 40.
            drawable.setBounds(
                0,
                0,
                (this.size.width).roundToInt(),
                (this.size.height).roundToInt()
            )

            try {
                // Save and restore keep any canvas changes the drawable makes from leaking into
                // later drawing.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
