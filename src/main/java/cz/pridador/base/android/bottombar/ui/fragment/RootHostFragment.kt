/*
 * Keeps one bottom-bar tab's stack of child fragments in R.id.fragment_container_view. On a fresh
 * view it reads a BottomBarItem and a ContentFactories list from its arguments. It places the root
 * content synchronously, then stacks the extra entries on top through showContentStack once that
 * commit has run. showContentStack and replaceContent each push fragments with a back stack entry
 * and detach the previous top. Activity results go to the top child, and hidden changes go to
 * every child.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.bottombar.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.eshop.R
import app.deeplink.NavigationEntry
import app.content.ContentFactories
import tab.TabIdentifier
import transition.FragmentTransitions

class RootHostFragment : Fragment() {

    /**
     * The fold carries the current top fragment forward, starting from fromContentFactory or
     * whatever is in the container. For example, with top T and entries [A, B], if A can update T
     * then T stays on top; if B cannot, T is detached, B's fragment is added and becomes the value
     * handed on. The folded list itself is discarded, so only the transactions matter.
     */
    fun showContentStack(fromContentFactory: Fragment?, contents: List<NavigationEntry>?) {
        // A null or empty list leaves the container untouched.
        if (!contents.isNullOrEmpty()) {
            // Each factory either updates the fragment on top of the stack or pushes a new one above it
            contents.runningFold(
                fromContentFactory ?: childFragmentManager.findFragmentById(R.id.fragment_container_view)
            ) { fromContent, contentFactory ->
                if (fromContent != null && contentFactory.updateContentOnTopOfStackIfPossible(fromContent)) {
                    fromContent
                } else {
                    val content = contentFactory.createNewInstance().also {
                        it.reenterTransition = FragmentTransitions.getEndTransition()
                        it.exitTransition = FragmentTransitions.getStartTransition()
                    }

                    // commit is asynchronous, so the container cannot be queried for the next
                    // step; the fold passes the new fragment on itself instead.
                    childFragmentManager.commit(allowStateLoss = true) {
                        if (fromContent != null) {
                            detach(fromContent)
                        }

                        add(R.id.fragment_container_view, content)

                        // Only a push over an existing fragment is recorded, so the first fragment
                        // placed in an empty container cannot be popped away.
                        if (fromContent != null) {
                            addToBackStack(null)
                        }
                    }
                    content
                }
            }
        }
    }

    fun getCurrentContent(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.fragment_container_view)
    }

    /**
     * With withTransition false the reverse transitions are applied to the old and new fragments;
     * otherwise the outgoing fragment loses its exit transition and gets a start reenter, and the
     * new one gets an end return transition.
     */
    fun replaceContent(withTransition: Boolean, contentFactory: NavigationEntry) {
        val newContent = contentFactory.createNewInstance()

        if (!withTransition) {
            FragmentTransitions.applyReverseTransitions(getCurrentContent(), newContent)
        } else {
            getCurrentContent()?.exitTransition = null
            getCurrentContent()?.reenterTransition = FragmentTransitions.getStartTransition()
            newContent.returnTransition = FragmentTransitions.getEndTransition()
        }

        childFragmentManager.commit(allowStateLoss = true) {
            // The entry can add its own actions to this same transaction before the old top is
            // detached and replaced.
            with(contentFactory) { replaceTransactionActions(requireActivity()) }

            getCurrentContent()?.let { detach(it) }

            replace(R.id.fragment_container_view, newContent)
            addToBackStack(null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment currently in the container receives the result.
        childFragmentManager.findFragmentById(R.id.fragment_container_view)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_root_host, container, false)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The framework reports the hide or show to this host only, so it is relayed to the
        // children by hand.
        childFragmentManager.fragments.forEach { it.onHiddenChanged(hidden) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation or with children already present, the fragment manager's restored stack
        // is kept as is.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            val contents = arguments?.getParcelable<ContentFactories>(KEY_CONTENT_FACTORY)
                ?.factories
            // Without a BottomBarItem in the arguments nothing is shown at all.
            val rootContentFactory = arguments
                ?.getParcelable<BottomBarItem>(KEY_BOTTOM_BAR_ITEM)
                ?.rootContentFactory
                ?.createNewInstance()
                ?: return

            // commitNow puts the root in place synchronously; runOnCommit then stacks the
            // remaining entries over that root instance.
            childFragmentManager.commitNow {
                replace(R.id.fragment_container_view, rootContentFactory)

                this.runOnCommit {
                    contents?.let { showContentStack(rootContentFactory, contents) }
                }
            }
        }
    }

    companion object {
        const val KEY_BOTTOM_BAR_ITEM = "BottomBarItem"
        const val KEY_CONTENT_FACTORY = "ContentFactories"

        /**
         * The factories are copied with toList, so later changes to the caller's list do not reach
         * the arguments.
         */
        fun newInstance(item: BottomBarItem, factories: List<NavigationEntry>): RootHostFragment {
            return RootHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BOTTOM_BAR_ITEM, item)
                    putParcelable(
                        KEY_CONTENT_FACTORY,
                        ContentFactories(TabIdentifier(0, null), factories.toList())
                    )
                }
            }
        }
    }
}
