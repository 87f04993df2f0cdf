package transition

import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import cz.pridador.base.android.bottombar.ui.fragment.RootHostFragment
import app.deeplink.NavigationEntry
import androidx.transition.Slide

/**
 * Object for managing fragment transitions.
 *
 * This object provides methods for applying transitions when fragments are entering and exiting,
 * and for updating content in fragments when they are on top of the navigation stack.
 */
object FragmentTransitions {

    /**
     * One shared instance serves every fragment that receives it, so changing its duration or
     * interpolator changes every transition that uses it.
     */
    private val startTransition: Slide = Slide(Gravity.START).apply {
        duration = 150L
        interpolator = LinearInterpolator()
    }

    /**
     * Mirrors startTransition with the opposite gravity; keep both durations equal so forward and
     * reverse navigation animate at the same speed.
     */
    private val endTransition: Slide = Slide(Gravity.END).apply {
        duration = 150L
        interpolator = LinearInterpolator()
    }

    /**
     * Get the slide transition that slides in from the start.
     *
     * @return The slide transition.
     */
    fun getStartTransition() = startTransition

    /**
     * Get the slide transition that slides in from the end.
     *
     * @return The slide transition.
     */
    fun getEndTransition() = endTransition

    /**
     * Apply transitions for fragments.
     *
     * @param fromFragment The fragment to transition from.
     * @param toFragment The fragment to transition to.
     */
    fun applyFragmentTransitions(fromFragment: RootHostFragment?, toFragment: RootHostFragment) {
        // A null fromFragment, such as the first fragment shown, gets no exit transition; only the
        // entering fragment animates.
        fromFragment?.exitTransition = endTransition
        toFragment.enterTransition = startTransition
    }

    /**
     * Apply reverse transitions for two fragments.
     *
     * @param fromFragment The fragment to transition from.
     * @param toFragment The fragment to transition to.
     */
    fun applyReverseTransitions(fromFragment: Fragment?, toFragment: Fragment) {
        // Swaps the two transitions used by applyFragmentTransitions, so a reverse step plays the
        // forward animation mirrored.
        fromFragment?.exitTransition = startTransition
        toFragment.enterTransition = endTransition
    }

    /**
     * Update the content of a fragment on top of the navigation stack, if possible.
     *
     * @param topFragment The fragment on top of the stack.
     * @param contentFactory The factory that updates the content.
     * @return True if the content was updated, otherwise false.
     */
    fun updateContentOnTopOfStack(topFragment: Fragment?, contentFactory: NavigationEntry): Boolean {
        // The decision and any update are left entirely to contentFactory; with no top fragment
        // there is nothing to update.
        return contentFactory.updateContentOnTopOfStackIfPossible(topFragment ?: return false)
    }
}
