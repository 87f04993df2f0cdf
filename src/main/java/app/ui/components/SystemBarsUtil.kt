/*
 * Finds the Window behind the current composition and remembers a StatusBarController for it. The
 * window comes from the LocalView's parent when that parent is a p5.w_2. Otherwise it comes from
 * walking the view's context through ContextWrapper layers to an Activity. The controller lives in
 * the composer's remembered slot and is rebuilt only when the view or window changes.
 */
package app.ui.components

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.LocalView

val scrimColor: Long = u3.c0_2.b(0.0f, 0.0f, 0.0f, 0.3f, v3.d_2.e)

val defaultProperties: WrappedLongMapper = WrappedLongMapper

fun rememberStatusBarController(composer: androidx.compose.runtime.Composer): StatusBarController {
    var window: Window? = null
    val localView = LocalView
    val viewParent = ((composer as androidx.compose.runtime.Composer).j(localView) as View).parent
    val provider = viewParent as? p5.w_2
    window = provider?.getWindow_2()
    if (window == null) {
        (composer as androidx.compose.runtime.Composer).c0(2062443288)
        var context = ((composer as androidx.compose.runtime.Composer).j(localView) as View).context
        // Unwrap context wrappers until the hosting activity is found
        while (true) {
            if (context is Activity) {
                window = context.window
                break
            }
            // A context that is neither an Activity nor a ContextWrapper ends the search with
            // window still null, giving a controller whose calls do nothing.
            if (context !is ContextWrapper) {
                break
            }
            context = context.baseContext
        }
        (composer as androidx.compose.runtime.Composer).q(false)
    } else {
        (composer as androidx.compose.runtime.Composer).c0(2062440281)
        (composer as androidx.compose.runtime.Composer).q(false)
    }
    val composerImpl = composer as androidx.compose.runtime.Composer
    val view = composerImpl.consume(localView) as View
    val inputChanged = composerImpl.changed(view) or composerImpl.changed(window)
    var nextSlotForCache = composerImpl.rememberedValue()
    // Empty means nothing has been remembered yet, as on the first composition.
    if (inputChanged || nextSlotForCache == androidx.compose.runtime.Composer.Empty) {
        nextSlotForCache = StatusBarController(view, window)
        composerImpl.updateRememberedValue(nextSlotForCache)
    }
    return nextSlotForCache as StatusBarController
}
