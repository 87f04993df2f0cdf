package app.ui.components

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Black at 30% alpha.
 */
val scrimColor: Long = u3.c0_2.b(0.0f, 0.0f, 0.0f, 0.3f, v3.d_2.e)

val defaultProperties: WrappedLongMapper = WrappedLongMapper

/**
 * Finds the hosting window, first from a dialog-style parent view, then by unwrapping the context
 * to its activity.
 */
fun rememberStatusBarController(composer: z2.l): StatusBarController {
    var window: Window? = null
    val localView = AndroidCompositionLocals_androidKt.f
    val viewParent = ((composer as z2.p_2).j(localView) as View).parent
    val provider = viewParent as? p5.w_2
    window = provider?.getWindow_2()
    if (window == null) {
        (composer as z2.p_2).c0(2062443288)
        var context = ((composer as z2.p_2).j(localView) as View).context
        // Unwrap context wrappers until the hosting activity is found
        while (true) {
            // Loop ends at the first Activity, or with a null window once a non-wrapper context is
            // reached.
            if (context is Activity) {
                window = context.window
                break
            }
            if (context !is ContextWrapper) {
                break
            }
            context = context.baseContext
        }
        (composer as z2.p_2).q(false)
    } else {
        (composer as z2.p_2).c0(2062440281)
        (composer as z2.p_2).q(false)
    }
    val composerImpl = composer as z2.p_2
    val view = composerImpl.j(localView) as View
    val inputChanged = composerImpl.f(view) or composerImpl.f(window)
    var nextSlotForCache = composerImpl.N()
    // Controller is rebuilt only when the view or window changes, otherwise the remembered
    // instance is reused.
    if (inputChanged || nextSlotForCache == z2.k_2.a) {
        nextSlotForCache = StatusBarController(view, window)
        composerImpl.n0(nextSlotForCache)
    }
    return nextSlotForCache as StatusBarController
}
