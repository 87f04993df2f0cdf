/*
 * Hooks a layout listener into the activity window on older Android versions and, on each state
 * bind, swaps the content view's pre-draw listener for a fresh guard tied to that view.
 */
package app.ui.graphics

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.messaging.internal.IpHolder
import app.tasks.UiState
import cz.pridador.base.android.setup.ui.activity.MainActivity

class ActivityWindowController(screen: MainActivity) : IpHolder(screen) {
    val layoutListener = ComposableRenderer(this, screen)
    /**
     * Held so the next bindState can detach the previous guard; null until the first bind.
     */
    var preDrawListener: PreDrawGuard? = null

    private val screen: MainActivity
        get() = b as MainActivity

    override fun setupWindow() {
        val screen = screen
        screen.theme.resolveThemeValue(TypedValue())

        // Below Android 13 the decor view's children are watched through a hierarchy listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            (screen.window.decorView as ViewGroup).setOnHierarchyChangeListener(
                layoutListener
            )
        }
    }

    override fun bindState(state: UiState) {
        c = state

        val content = screen.findViewById<View>(android.R.id.content)
        val viewTreeObserver = content.viewTreeObserver

        preDrawListener?.let {
            // Removing from an observer that is no longer alive throws IllegalStateException, so a
            // dead observer is skipped; without removal, each bind would stack another guard.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(it)
            }
        }

        PreDrawGuard(this, content).also {
            preDrawListener = it
            viewTreeObserver.addOnPreDrawListener(it)
        }

    }

}
