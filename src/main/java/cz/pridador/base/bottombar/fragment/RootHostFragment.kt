package cz.pridador.base.bottombar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import app.deeplink.NavigationEntry
import app.content.ContentFactories
import cz.pridador.base.bottombar.model.BottomBarAction
import cz.pridador.base.api.bottom.api.BottomBarItem
import res.R
import transition.TransitionUtils
import kotlin.collections.toList

/**
 * [Fragment] which provides space for one independent bottom navigation tab and its content.
 */
class RootHostFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_root_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only builds the initial stack on a fresh start; after recreation the child
        // FragmentManager restores its own fragments, and adding again would stack duplicates.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {

            // get bottom bar item for this fragment with all factories
            val contentFactories = arguments?.getParcelable<ContentFactories>("ContentFactories")?.factories

            (arguments?.getParcelable<BottomBarItem>("BottomBarItem"))?.let { item ->
                val firstFragment = item.rootContentFactory.createNewInstance()

                // commitNow makes the first fragment attached and findable in the container before
                // showContent runs, so it can be hidden or updated in place.
                childFragmentManager.commitNow {
                    add(R.id.fragment_container, firstFragment)
                    // The first fragment is passed explicitly so it becomes the base that later
                    // factories update or hide.
                    runOnCommit { showContent(firstFragment, contentFactories) }
                }
            }
        }
    }

    /**
     * Shows a given [fragment] followed by all fragments declared by [contentFactories].
     * For every [NavigationEntry], [NavigationEntry.updateContentOnTopOfStackIfPossible] is called to determine if it is
     * possible to update the current [Fragment]. If not, the current [Fragment] is
     * [hidden][androidx.fragment.app.FragmentTransaction.hide] and a new one is
     * [added][androidx.fragment.app.FragmentTransaction.add].
     */
    fun showContent(fragment: Fragment? = null, contentFactories: List<NavigationEntry>?) {
        // Null or empty factories leave only the first fragment shown.
        if (contentFactories.isNullOrEmpty()) {
            return
        }

        var prevFragment: Fragment? = fragment ?: childFragmentManager.findFragmentById(R.id.fragment_container)

        // Each factory either reuses the top fragment or pushes a new one, so three factories
        // where none can update produce three back stack entries.
        contentFactories.forEach { contentFactory ->
            val added = prevFragment?.let { contentFactory.updateContentOnTopOfStackIfPossible(it) } ?: false

            if (!added) {

                val newFragment = contentFactory.createNewInstance()
                childFragmentManager.commit {
                    // Hiding keeps the previous fragment's state alive, so popping the back stack
                    // shows it again without recreation.
                    prevFragment?.let { hide(it) }
                    add(R.id.fragment_container, newFragment)
                    // add to back stack only if a previous fragment exists
                    if (prevFragment != null) {
                        addToBackStack(null)
                    }
                }
                // The next factory works against the fragment just added, not the first one.
                prevFragment = newFragment
            }
        }
    }

    // region forwarding to top fragment

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards visibility to the top child only, because switching tabs hides this host
        // without changing its children's own hidden flags.
        childFragmentManager.findFragmentById(R.id.fragment_container)?.onHiddenChanged(hidden)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the top fragment in the container receives the result.
        childFragmentManager.findFragmentById(R.id.fragment_container)?.onActivityResult(requestCode, resultCode, data)
    }

    // endregion

    fun backStackEntryCount(): Int =
        childFragmentManager.backStackEntryCount

    /**
     * Hides current [Fragment], adds a new one created by [BottomBarAction.PushInCurrent.contentFactory] and
     * adds the transaction to [back stack][androidx.fragment.app.FragmentTransaction.addToBackStack].
     * Transitions are chosen by [BottomBarAction.PushInCurrent.noTransition].
     */
    fun pushInCurrent(action: BottomBarAction.PushInCurrent) {
        val fragment = action.contentFactory.createNewInstance()

        if (!action.noTransition) {
            // Transitions must be set on both fragments before the commit so the transaction picks
            // them up.
            TransitionUtils.applyTransition(currentFragment(), fragment)
        } else {
            currentFragment()?.exitTransition = null
            currentFragment()?.reenterTransition = TransitionUtils.reenterTransition()
            fragment.returnTransition = TransitionUtils.returnTransition()
        }
        childFragmentManager.commit {
            // Factory-specific actions run first, so hide and add are applied on top of them in
            // the same transaction.
            with(action.contentFactory) { replaceTransactionActions(requireActivity()) }
            // hide current fragment if it exists
            currentFragment()?.let { hide(it) }
            add(R.id.fragment_container, fragment)
            // Always recorded, so popChildBackStack can undo this push.
            addToBackStack(null)
        }
    }

    fun currentFragment() =
        childFragmentManager.findFragmentById(R.id.fragment_container)

    fun popChildBackStack() {
        childFragmentManager.popBackStack()
    }

    companion object {

        fun newInstance(item: BottomBarItem, factories: List<NavigationEntry>): RootHostFragment =
            RootHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BottomBarItem", item)
                    // The factory list is wrapped in a Parcelable holder so the whole list fits in
                    // one Bundle entry.
                    putParcelable("ContentFactories", ContentFactories(factories.toList()))
                }
            }
    }
}
