package transition

import androidx.fragment.app.Fragment
import androidx.transition.Transition

/**
 * The transitions RootHostFragment.pushInCurrent sets when it pushes a fragment onto the current
 * tab, taken from [FragmentTransitions] as the tab host in cz.pridador.base.android.bottombar does
 * for the same push (replaceContent), branch for branch: the first branch gets the reverse slide
 * pair (applyFragmentTransitions takes RootHostFragments, not the plain fragments pushed here), the
 * other keeps only the start slide for re-entering and the end slide for returning.
 */
object TransitionUtils {

    /** The slide pair of an animated push: [FragmentTransitions.applyReverseTransitions]. */
    fun applyTransition(fromFragment: Fragment?, toFragment: Fragment) {
        FragmentTransitions.applyReverseTransitions(fromFragment, toFragment)
    }

    /** Re-enter transition of the fragment left below: the start slide. */
    fun reenterTransition(): Transition = FragmentTransitions.getStartTransition()

    /** Return transition of the pushed fragment: the end slide. */
    fun returnTransition(): Transition = FragmentTransitions.getEndTransition()
}
