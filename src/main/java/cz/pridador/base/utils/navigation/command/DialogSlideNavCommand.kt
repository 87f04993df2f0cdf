/*
 * Base for navigation commands that route a destination according to the kind of executor. With an
 * Activity executor, a DeepLinkTarget creates an Intent to start, or switches to the entry. With a
 * Compose executor, navigation goes through fragmentRouter or the navController. The router field
 * gives this split as a NavigationRouter taking a NavigationEntry and Route, while open and switch
 * take a ResolvedDestination.
 */
package cz.pridador.base.utils.navigation.command

import app.deeplink.DeepLinkTarget
import app.deeplink.NavigationEntry
import app.deeplink.switch
import navhost.Activity
import execution.CommandExecutor
import navhost.Compose
import org.koin.mp.KoinPlatform
import app.route.Route
import routing.NavigationRouter

abstract class DialogSlideNavCommand : NavCommand() {
    /**
     * In the Activity case, open starts a new activity for the entry and switch hands the entry to
     * DeepLinkTarget.switch; in the Compose case both call fragmentRouter.navigate with the route.
     */
    val router: NavigationRouter = object : NavigationRouter {
        override fun open(executor: CommandExecutor, contentFactory: NavigationEntry, route: Route) {
            when (executor) {
                is Activity -> executor.activity.startActivity(
                    _router.createIntent(executor.activity, contentFactory),
                )
                is Compose -> fragmentRouter.navigate(executor, contentFactory, route)
            }
        }

        override fun switch(executor: CommandExecutor, contentFactory: NavigationEntry, route: Route) {
            when (executor) {
                is Activity -> _router.switch(executor.activity, contentFactory)
                is Compose -> fragmentRouter.navigate(executor, contentFactory, route)
            }
        }
    }

    /**
     * Fetched from Koin on first use, so a DeepLinkTarget must be registered before any
     * Activity-side navigation runs; the Compose paths never touch it.
     */
    private val _router: DeepLinkTarget by lazy {
        KoinPlatform.getKoin().get<DeepLinkTarget>()
    }

    /**
     * In the Activity case, featureEntries must hold an entry for destination.contentKey,
     * otherwise requireNotNull throws IllegalArgumentException before anything starts.
     */
    fun open(executor: CommandExecutor, destination: ResolvedDestination) {
        when (executor) {
            is Activity -> executor.activity.startActivity(
                _router.createIntent(
                    executor.activity,
                    destination.contentFactory(
                        requireNotNull(featureEntries[destination.contentKey]),
                    ),
                ),
            )
            is Compose -> executor.navController.navigate(destination.get())
        }
    }

    /**
     * Uses the same featureEntries lookup rule as open, but the Activity case switches to the
     * content instead of starting a new Intent.
     */
    fun switch(executor: CommandExecutor, destination: ResolvedDestination) {
        when (executor) {
            is Activity ->
                _router.switch(
                    executor.activity,
                    destination.contentFactory(
                        requireNotNull(featureEntries[destination.contentKey]),
                    ),
                )
            is Compose -> executor.navController.navigate(destination.get())
        }
    }
}
