/*
 * Navigation side effects route each request by the kind of CommandExecutor. An Activity executor
 * goes through a BottomBarNavigator fetched from Koin, using NavigationEntry content built by a
 * DestinationFactory. A Compose executor drives its navController with Route values. A
 * ResolvedDestination supplies both forms: its contentKey selects a factory from featureEntries
 * for the fragment side, and get() yields the Route for Compose. Subclasses implement
 * consumeExecute by calling the helpers here, while fragmentRouter offers the same operations to
 * callers that already hold a NavigationEntry or Route.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.api.bottom.api.BottomBarAction
import cz.pridador.base.utils.navigation.model.data.ResetCurrentPredicate
import cz.pridador.eshop.R
import app.navigation.screen.DestinationFactory
import app.navigation19.BottomBarNavigator
import app.deeplink.NavigationEntry
import navhost.Activity
import navhost.Compose
import execution.CommandExecutor
import helpers.getMap
import intents.prepareIntent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.route.Route
import routing.CommandRouter
import app.nav.args.RouteNavigator
import tab.TabIdentifier
/**
 *  [SideEffect] used to trigger navigation in app
 */
@Suppress("DEPRECATION")
abstract class NavCommand : SideEffect() {

    companion object {

        /**
         * A command that navigates nowhere: the action resolvers that only submit a form return it
         * instead of null. Executing it does nothing, as [SideEffect.doNothing] does.
         */
        fun doNothing(): NavCommand = object : NavCommand() {

            override fun consumeExecute(executor: CommandExecutor) {
                // no-op
            }
        }
    }
    /**
     * Resolved from the global Koin context only on first use, so Koin must be running before any
     * navigation method runs, though not when the command is constructed.
     */
    private val _fragmentRouter: BottomBarNavigator by lazy {
        GlobalContext.get().get()
    }

    /**
     * Factories registered in Koin under the "global_destinations" qualifier, keyed by the class a
     * ResolvedDestination reports as contentKey. Every fragment-side path looks the key up with
     * requireNotNull, so an unregistered key throws IllegalArgumentException at navigation time.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val featureEntries: Map<Class<*>, DestinationFactory> by lazy {
        GlobalContext.get().getMap(named("global_destinations"))
    }

    /**
     * CommandRouter adapter for callers passing a ready NavigationEntry and Route instead of a
     * ResolvedDestination; each method branches on the executor type like the helpers below.
     */
    val fragmentRouter: CommandRouter = object : CommandRouter {
        override fun navigate(commandExecutor: CommandExecutor, contentFactory: NavigationEntry, route: Route) {
            when (commandExecutor) {
                is Activity -> _fragmentRouter.pushContent(commandExecutor.activity, contentFactory)
                is Compose -> commandExecutor.navController.navigate(route)
            }
        }

        // The fragment side resets by switching to TabIdentifier(-1, null), the same identifier
        // the class-level resetAndNavigate uses, then pushes the optional entry.
        override fun resetAndNavigate(commandExecutor: CommandExecutor, contentFactory: NavigationEntry?, route: Route?) {
            when (commandExecutor) {
                is Activity -> _fragmentRouter.switchAndReset(
                    commandExecutor.activity,
                    TabIdentifier(-1, null),
                    contentFactory
                )
                is Compose -> commandExecutor.navController.navigateToNestedRoute(
                    route
                )
            }
        }

        override fun switchAndNavigate(
            commandExecutor: CommandExecutor,
            tabIdentifier: TabIdentifier,
            contentFactory: NavigationEntry?,
            route: Route?
        ) {
            when (commandExecutor) {
                is Activity -> _fragmentRouter.switchAndReset(
                    commandExecutor.activity,
                    tabIdentifier,
                    contentFactory
                )
                is Compose -> {
                    // An unnamed tab cannot be addressed as a Compose root route, so this falls
                    // back to the router's own three-argument resetAndNavigate.
                    tabIdentifier.name?.let { bottomBar ->
                        commandExecutor.navController.navigateToRootRoute(
                            bottomBar,
                            route
                        )
                    } ?: resetAndNavigate(commandExecutor, contentFactory, route)
                }
            }
        }

        override fun closeBottomBarBottomSheet(commandExecutor: CommandExecutor) {
            when (commandExecutor) {
                is Activity -> {
                    // Restarts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, clearing activities
                    // above an existing instance, and passes the action as the "BottomBarAction"
                    // extra.
                    val intent = Intent(
                        commandExecutor.activity,
                        MainActivity::class.java
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("BottomBarAction", BottomBarAction.CloseBottomBarBottomSheet)

                    commandExecutor.activity.startActivity(
                        prepareIntent(commandExecutor.activity, intent)
                    )
                }
                is Compose -> TODO("We don't care anymore, new navigation is on the way")
            }
        }

        override fun pop(commandExecutor: CommandExecutor) {
            when (commandExecutor) {
                is Activity -> _fragmentRouter.pop(commandExecutor.activity)
                is Compose -> RouteNavigator.navigateUp(commandExecutor.navController)
            }
        }

        override fun push(commandExecutor: CommandExecutor, contentFactory: NavigationEntry) {
            when (commandExecutor) {
                is Activity -> _fragmentRouter.pushContent(commandExecutor.activity, contentFactory)
                is Compose -> error("Deprecated")
            }
        }

        // Only builds an Intent that opens the given tab with the listed entries stacked; nothing
        // is started here and the result may be null.
        override fun stackIntent(
            context: Context,
            contentFactories: List<NavigationEntry>,
            route: Route?,
            tabIdentifier: TabIdentifier
        ): Intent? {
            return _fragmentRouter.createSwitchIntent(
                context = context,
                contentFactories = contentFactories,
                route = route,
                tab = tabIdentifier
            )
        }

        // Walks from the root_view fragment to its resumed child that also has id root_view, then
        // to the fragment in that child's fragment_container_view, and reads the "Entry" argument.
        // A missing root fragment returns null, as does any missing link after it.
        override fun topOfTheStack(activity: FragmentActivity): NavigationEntry? {
            activity.supportFragmentManager.findFragmentById(R.id.root_view)?.run {
                return childFragmentManager.fragments
                    .filter { it.lifecycle.currentState == Lifecycle.State.RESUMED }
                    .firstOrNull { it.id == R.id.root_view }?.childFragmentManager?.findFragmentById(
                        R.id.fragment_container_view
                    )?.arguments?.getParcelable<NavigationEntry>("Entry")
            } ?: return null
        }
    }

    /**
     * The fragment side builds the entry from the factory found by contentKey and pushes it; the
     * Compose side navigates to the destination's Route.
     */
    fun navigate(commandExecutor: CommandExecutor, destination: ResolvedDestination) {
        when (commandExecutor) {
            is Activity -> {
                val factory = requireNotNull(featureEntries[destination.contentKey])
                val contentFactory = destination.contentFactory(factory)

                _fragmentRouter.pushContent(commandExecutor.activity, contentFactory)
            }
            is Compose -> commandExecutor.navController.navigate(
                destination.get()
            )
        }
    }

    fun pop(commandExecutor: CommandExecutor) {
        when (commandExecutor) {
            is Activity -> {
                _fragmentRouter.pop(commandExecutor.activity)
            }
            is Compose -> RouteNavigator.navigateUp(commandExecutor.navController)
        }
    }

    /**
     * A null destination only resets: the fragment side switches to TabIdentifier(-1, null) with
     * no entry, and Compose passes null to navigateToNestedRoute.
     */
    fun resetAndNavigate(commandExecutor: CommandExecutor, destination: ResolvedDestination?) {
        when (commandExecutor) {
            is Activity -> {
                val contentFactory = destination?.let { destination ->
                    val factory = requireNotNull(featureEntries[destination.contentKey])
                    destination.contentFactory(factory)
                }

                _fragmentRouter.switchAndReset(commandExecutor.activity, TabIdentifier(-1, null), contentFactory)
            }
            is Compose -> commandExecutor.navController.navigateToNestedRoute(
                destination?.get()
            )
        }
    }

    /**
     * Resets any activity on top of currently visible root and switch to root [tabIdentifier]
     * and continues to the optional [destination] passed in it.
     *
     * @see [switchAndNavigate]
     */
    fun resetCurrentAndSwitch(
        commandExecutor: CommandExecutor,
        tabIdentifier: TabIdentifier,
        destination: ResolvedDestination? = null,
        resetCurrent: ResetCurrentPredicate,
        signIn: Boolean = false,
    ) {
        when (commandExecutor) {
            is Activity -> {
                val contentFactory = destination?.let { destination ->
                    val factory = requireNotNull(featureEntries[destination.contentKey])
                    destination.contentFactory(factory)
                }

                val fragment = commandExecutor.activity.run {
                    supportFragmentManager.findFragmentById(R.id.root_view)
                }

                // Fallback delivery: built on every call but started only when the root fragment
                // is not a BottomBarFragment.
                val intent = Intent(
                    commandExecutor.activity,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(
                        "BottomBarAction",
                        BottomBarAction.ResetCurrentAndSwitch(
                            tabIdentifier,
                            listOfNotNull(contentFactory),
                            resetCurrent = resetCurrent,
                            predicate = null,
                            signIn = signIn
                        )
                    )

                // When the bottom bar is already the root, the same action is applied to it in
                // place without restarting MainActivity.
                if (fragment is BottomBarFragment) {
                    fragment.resetCurrentAndSwitch(
                        BottomBarAction.ResetCurrentAndSwitch(
                            tabIdentifier,
                            listOfNotNull(
                                contentFactory
                            ),
                            resetCurrent = resetCurrent,
                            predicate = null,
                            signIn = signIn
                        )
                    )
                } else {
                    commandExecutor.activity.startActivity(intent)
                }
            }
            is Compose -> {
                // resetCurrent is not used on the Compose side; an unnamed tab falls back to
                // resetAndNavigate, which also drops signIn.
                tabIdentifier.name?.let {
                    commandExecutor.navController.navigateToBottomBarRoute(
                        it,
                        destination?.get(),
                        signIn
                    )
                } ?: resetAndNavigate(commandExecutor, destination)
            }
        }
    }

    /**
     * Switch root [tabIdentifier] and continues to the optional [destination] passed in it
     */
    fun switchAndNavigate(
        commandExecutor: CommandExecutor,
        tabIdentifier: TabIdentifier,
        destination: ResolvedDestination? = null
    ) {
        // Unlike resetCurrentAndSwitch, the fragment side hands the tab and entry straight to
        // switchAndReset, with no root-fragment check or intent.
        when (commandExecutor) {
            is Activity -> {
                val contentFactory = destination?.let { destination ->
                    val factory = requireNotNull(featureEntries[destination.contentKey])
                    destination.contentFactory(factory)
                }

                _fragmentRouter.switchAndReset(commandExecutor.activity, tabIdentifier, contentFactory)
            }
            is Compose -> {
                tabIdentifier.name?.let { bottomBarTabKey ->
                    commandExecutor.navController.navigateToRootRoute(
                        bottomBarTabKey,
                        destination?.get()
                    )
                } ?: resetAndNavigate(commandExecutor, destination)
            }
        }
    }

    /**
     * Used to navigate to a destination
     *
     * If [negateFragmentNavigation] is true, will navigate to an android Activity denoted by [ResolvedDestination.activityIntent]
     * */
    fun navigate(
        commandExecutor: CommandExecutor,
        destination: ResolvedDestination,
        negateFragmentNavigation: Boolean = false
    ) {
        // With the default false this calls the two-argument overload above, not itself, because
        // Kotlin prefers the overload that needs no default argument.
        if (!negateFragmentNavigation) navigate(commandExecutor, destination)
        else {
            // The Activity launch path still requires a factory registered for contentKey, then
            // starts the intent that activityIntent builds.
            val factory = requireNotNull(featureEntries[destination.contentKey])
            commandExecutor.context.startActivity(
                destination.activityIntent(commandExecutor.context, factory)
            )
        }
    }
}
