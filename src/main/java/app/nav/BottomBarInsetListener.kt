/*
 * Pads the bottom navigation's parent by the system bar inset and pads the content container by
 * the part of the keyboard above the bar, following keyboard animations frame by frame. onPrepare
 * flags a keyboard animation. While the flag is set, onApplyWindowInsets ignores the keyboard and
 * onProgress applies it. onEnd clears the flag and re-dispatches the last insets so the final
 * state is applied once more.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.nav

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import app.mainscreen.ActionHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.pridador.base.android.bottombar.ui.view.BottomBarRootLayout
import kotlin.math.max

class BottomBarInsetListener(
    val rootLayout: BottomBarRootLayout,
    val contentContainer: ViewGroup,
    actionHandler: () -> Unit,
    val bottomNavigation: BottomNavigationView,
) : OnApplyWindowInsetsListener,
    WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    /**
     * True from onPrepare to onEnd of a keyboard animation.
     */
    var imeAnimating: Boolean = false
    /**
     * Latest insets seen by onApplyWindowInsets, replayed when a keyboard animation ends.
     */
    var lastInsets: WindowInsetsCompat? = null

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        lastInsets = insets
        // 519 is the system bars type mask. While the keyboard animates, its inset is applied from onProgress.
        if (imeAnimating) {
            applyBottomInsets(insets.getInsets(519), Insets.NONE)
        } else {
            applyBottomInsets(
                insets.getInsets(519),
                insets.getInsets(WindowInsetsCompat.Type.ime()),
            )
        }
        // Consumes the system bar and keyboard bottom from the insets passed to children. For
        // example, 48 + 300 makes their bottom inset 348 smaller, and a negative sum is clamped to
        // 0.
        val insetHeight = insets.getInsets(519).bottom +
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        return insets.inset(0, 0, 0, if (insetHeight < 0) 0 else insetHeight)
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (imeAnimating && animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            // Cleared before re-dispatching so that onApplyWindowInsets takes the branch that
            // applies the keyboard inset.
            imeAnimating = false
            lastInsets?.let { ViewCompat.dispatchApplyWindowInsets(rootLayout, it) }
        }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            imeAnimating = true
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        applyBottomInsets(
            insets.getInsets(519),
            insets.getInsets(WindowInsetsCompat.Type.ime()),
        )
        return insets
    }

    fun applyBottomInsets(systemBars: Insets, ime: Insets) {
        (bottomNavigation.parent as? ViewGroup)?.let { parent ->
            parent.setPadding(
                parent.paddingLeft,
                parent.paddingTop,
                parent.paddingRight,
                systemBars.bottom,
            )
        }
        // A height of 0 means the bar is not laid out yet, so the content padding would ignore it.
        // The work is handed to a global layout listener along with these insets.
        if (bottomNavigation.height == 0) {
            bottomNavigation.viewTreeObserver.addOnGlobalLayoutListener(
                BottomNavLayoutListener(bottomNavigation, this, systemBars, ime)
            )
        } else {
            applyContentPadding(systemBars, ime)
        }
    }

    fun applyContentPadding(systemBars: Insets, ime: Insets) {
        // Pad the content by the part of the keyboard that rises above the navigation bar.
        val bottomPadding = max(ime.bottom - bottomNavigation.height - systemBars.bottom, 0)
        // Example: a keyboard of 900, a bar of 160 and a system bar of 48 give 692, and a closed
        // keyboard gives 0 through the max.
        contentContainer.setPadding(
            contentContainer.paddingLeft,
            contentContainer.paddingTop,
            contentContainer.paddingRight,
            bottomPadding,
        )
    }
}
