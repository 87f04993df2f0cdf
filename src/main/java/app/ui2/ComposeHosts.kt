/*
 * Helpers that register Compose destinations in a navigation graph and place Compose views over a
 * map view. addComposableDestination fetches the Navigator from the graph's provider, builds the
 * destination with its arguments and transitions, and appends it to the graph's destinations.
 * attachComposeView puts each Compose view into one shared container child of the map wrapper,
 * links it to a parent composition and hands back a handle over both views.
 */
package app.ui2

import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import app.composition.ComposableContent
import app.functions.TransitionFactory
import app.maps.MapViewWrapper
import app.navcompose.ComposeDestinationBuilder
import app.navcompose.Navigator
import androidx.navigation.NavDeepLink
import app.navigation24.NavGraphBuilder
import app.navigation24.NavigatorEntry
import app.state2.ComposeViewHandle
import app.state2.NoDrawContainerView
import cz.pridador.eshop.R

object ComposeHosts {

    fun NavGraphBuilder.addComposableDestination(
        route: String,
        arguments: List<NavigatorEntry> = emptyList(),
        enterTransition: TransitionFactory? = null,
        exitTransition: TransitionFactory? = null,
        popEnterTransition: TransitionFactory? = enterTransition,
        popExitTransition: TransitionFactory? = exitTransition,
        content: ComposableContent,
    ) {
        val deepLinks = emptyList<NavDeepLink>()
        // The navigator is looked up by the name NavigatorNames gives for Navigator, so it must
        // already be registered under that name in the provider.
        val navigator = provider.getNavigator<Navigator>(NavigatorNames.nameOf(Navigator::class.java))

        val destination = ComposeDestinationBuilder(
            navigator = navigator,
            route = route,
            content = content,
        ).apply {
            // Each NavigatorEntry is destructured into a name and an argument and registered on
            // the builder.
            arguments.forEach { (name, argument) ->
                argument(name, argument)
            }
            deepLinks.forEach { deepLink ->
                deepLink(deepLink)
            }

            this.enterTransition = enterTransition
            this.exitTransition = exitTransition
            // Pop transitions default to the enter and exit transitions given, so one pair covers
            // both forward and back navigation unless overridden.
            this.popEnterTransition = popEnterTransition
            this.popExitTransition = popExitTransition
        }.build()

        // The destination only becomes part of the graph once it is appended here.
        destinations += destination
    }

    fun MapViewWrapper.attachComposeViewAndClose(
        composeView: ComposeView,
        parent: CompositionContext,
    ) {
        // The handle is closed right after attaching, so callers get no handle back.
        attachComposeView(composeView = composeView, parent = parent).close()
    }

    fun MapViewWrapper.attachComposeView(
        composeView: AbstractComposeView,
        parent: CompositionContext,
    ): ComposeViewHandle {
        // Reuse the shared container view if present, otherwise create and attach it
        val containerView = findViewById<NoDrawContainerView>(R.id.maps_compose_nodraw_container_view)
            ?: NoDrawContainerView(context).also {
                // The fixed id lets later calls find this container again, so all attached Compose
                // views share one container.
                it.id = R.id.maps_compose_nodraw_container_view
                addView(it)
            }

        containerView.addView(composeView)

        // The parent composition context links the view's composition to the caller's composition.
        composeView.setParentCompositionContext(parent)

        return ComposeViewHandle(containerView, composeView)
    }
}
