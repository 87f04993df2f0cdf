/*
 * Lets Compose code find a navigation event dispatcher owner. The composition local is checked
 * first. Only when it holds null does the lookup walk up the view hierarchy from the current view,
 * reading the owner stored in a view tag.
 */
package ui.navigation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.navigationevent.NavigationEventDispatcherOwner
import cz.pridador.eshop.R
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

abstract class NavigationDispatcherLocal {
    companion object {
        /**
         * Defaults to null, so without a provider the lookup falls through to the view tree.
         * Because the local is static, changing the provided value recomposes everything below the
         * provider.
         */
        val LocalNavigationDispatcher: ProvidableCompositionLocal<NavigationEventDispatcherOwner?> =
            staticCompositionLocalOf { null }

        /**
         * Find a [NavigationEventDispatcherOwner] to dispatch navigation events to.
         *
         * The following places are searched:
         * - The [LocalNavigationDispatcher] CompositionLocal
         * - The view tree of [LocalView], walking up through the parents.
         */
        @Composable
        fun findNavigationEventDispatcher(): NavigationEventDispatcherOwner? {
            val composeDispatcherOwner = LocalNavigationDispatcher.current
            if (composeDispatcherOwner != null) {
                return composeDispatcherOwner
            }

            var current: View? = LocalView.current
            while (current != null) {
                val dispatcherOwner =
                    current.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? NavigationEventDispatcherOwner
                if (dispatcherOwner != null) {
                    return dispatcherOwner
                }
                // Steps to the parent, or to a disjoint parent set for this view, and the walk
                // ends when that step is not a View.
                current = current.getParentOrViewTreeDisjointParent() as? View
            }
            // Reached only when neither source holds an owner.
            return null
        }
    }
}
