/*
 * Hosts a Compose bottom-bar screen in a fragment and turns BottomBarAction values, taken from
 * fragment arguments or new intents, into navigation. The outer navController switches between
 * root destinations. The inner controller for the current root is published with a route string
 * through routeFlow, and actions that need it wait on that flow in coroutines. Injected fields
 * must be set by inject before onCreateView reads them, and navController must be assigned before
 * any action that uses it runs.
 */
package cz.pridador.base.bottombar.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import composition.LocalViewModelFactory
import content.ContentFactory
import content.IntentHandler
import cz.pridador.base.bottombar.di.BottomBarComponent
import cz.pridador.base.bottombar.model.BottomBarAction
import cz.pridador.base.delegate.fragment.DelegateFragment
import delegates.BottomBarFragmentDelegate
import kotlinx.coroutines.Dispatchers
import extensions.findApplicationContext
import extensions.hideSoftKeyboard
import extensions.isDetachingOrDestroying
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.c1_2
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import routing.Route
import style.AppStyleConfig
import style.LocalAppStyleConfig
import ui.LocalInsideBottomBar
import viewmodel.ViewModelFactories.ViewModelFactory
import cz.pridador.base.api.bottom.api.BottomBarItem

class BottomBarFragmentCompose : DelegateFragment(), IntentHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bottomBarItems: Set<@JvmSuppressWildcards BottomBarItem>

    @Inject
    lateinit var featureEntries: Set<@JvmSuppressWildcards FeatureNavigationEntry>

    @Inject
    lateinit var appStyleConfig: AppStyleConfig

    /**
     * Its destinations are root strings, which switchAndNavigate compares against; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var navController: NavHostController

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others that share this
     * scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + c1_2.b())
    /**
     * This is lazy so the sort runs on first use, after injection has filled bottomBarItems.
     */
    internal val sortedBottomBarItems by lazy {
        bottomBarItems.sortedWith(BottomBarFragmentComposeSortedBottomBarItemsInvokeInlinedSortedByClosure2x1())
    }
    /**
     * It stays null until an inner controller is published, and pop, resetAndNavigate and the
     * same-root branch of switchAndNavigate do nothing while it is null.
     */
    internal val routeFlow = MutableStateFlow<Pair<String, NavHostController>?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(inflater.context).apply {
        // The composition lives until the view lifecycle is destroyed, not just until the view is
        // detached.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            CompositionLocalProvider(
                LocalInsideBottomBar provides true,
                LocalAppStyleConfig provides appStyleConfig,
                LocalViewModelFactory provides viewModelFactory,
                content = BottomBarFragmentComposeOnCreateViewClosure1x1x1(this@BottomBarFragmentCompose)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed only to children that are still added and not being torn down, so
        // fragments that are leaving never receive them.
        childFragmentManager.fragments
            .filter { it.isAdded && !it.isDetachingOrDestroying() }
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the arguments still hold the same action, so it runs only on first
        // creation and is not replayed.
        if (savedInstanceState == null) {
            arguments?.getParcelable<BottomBarAction>("BottomBarAction")?.let {
                handleAction(it)
            }
        }
    }

    override fun processNewIntent(intent: Intent): Boolean {
        // Without the extra the intent is reported as unhandled, and nothing is launched.
        val action = intent.getParcelableExtra<BottomBarAction>("BottomBarAction") ?: return false
        scope.launch(Dispatchers.Main) {
            handleAction(action)
        }
        return true
    }

    override fun onStop() {
        // Cancelling the shared job's children in onStop stops routeFlow collectors and pending
        // intent actions; later launches on this scope still run, because the job stays active.
        job.cancelChildren()
        super.onStop()
    }

    /**
     * Adds BottomBarFragmentDelegate to the delegates the base class prepares.
     */
    override fun prepareDelegates(savedInstanceState: Bundle?) =
        super.prepareDelegates(savedInstanceState) + BottomBarFragmentDelegate

    override fun inject() {
        // The application context must implement BottomBarComponent.Factory, or the cast throws
        // ClassCastException.
        val factory = findApplicationContext() as BottomBarComponent.Factory
        factory.create(factory).inject(this)
    }

    /**
     * For example, root "home" with a route whose path is "detail" gives "home/detail", and a null
     * route gives just "home".
     */
    fun joinRoute(root: String, route: Route? = null): String =
        listOfNotNull(root, route?.path).joinToString(separator = "/")

    // Transition flags are kept in the route metadata as strings.
    fun withTransitionFlags(
        route: Route,
        noEnterTransition: Boolean = false,
        noExitTransition: Boolean = false,
        noPopEnterTransition: Boolean = false,
        noPopExitTransition: Boolean = false,
    ): Route = route.copy(
        metadata = route.metadata + mapOf(
            "noEnterTransition" to noEnterTransition,
            "noExitTransition" to noExitTransition,
            "noPopEnterTransition" to noPopEnterTransition,
            "noPopExitTransition" to noPopExitTransition,
        ).mapValues { it.value.toString() }
    )

    /**
     * PushInCurrent with a null route and SwitchAndReset with a null root return without
     * navigating.
     */
    internal fun handleAction(action: BottomBarAction) {
        when (action) {
            is BottomBarAction.PushInCurrent -> navigate(action.route ?: return)
            is BottomBarAction.SwitchAndReset -> switchAndNavigate(action.root ?: return, action.route)
            is BottomBarAction.ResetAndNavigate -> resetAndNavigate(action.route)
            is BottomBarAction.Pop -> pop()
        }
    }

    fun navigate(route: Route) {
        requireActivity().currentFocus?.hideSoftKeyboard()

        // Bottom sheets go on the outer controller, and joinRoute with no route returns the path
        // unchanged.
        if (route.type == Route.Type.BOTTOM_SHEET) {
            navController.navigate(joinRoute(route.path))
        } else {
            // Waits for the inner bottom-bar controller to be published; if it is not set yet, the
            // navigation runs once it arrives.
            scope.launch {
                // If onStop cancels this coroutine while it waits, the navigation is dropped.
                val (_, bottomBarNavController) = routeFlow.filterNotNull().first()
                withContext(Dispatchers.Main) {
                    bottomBarNavController.navigate(route.path) {
                        // Single-top keeps the same destination from being stacked twice when it
                        // is already on top.
                        launchSingleTop = true
                    }
                }
            }
        }
    }

    fun resetAndNavigate(route: Route?) {
        // With a route, it navigates on the inner controller; with none, it pops back to the start
        // destination and keeps that destination.
        routeFlow.value?.second?.let { navController ->
            route?.let {
                navController.navigate(it.path, BottomBarFragmentComposeResetAndNavigateClosure(navController))
            } ?: navController.popBackStack(
                navController.graph.findStartDestination().id,
                inclusive = false
            )
        }
    }

    fun switchAndNavigate(root: String, route: Route?) {
        val currentRoot = navController.currentDestination?.route

        // When the root differs, the outer controller switches tabs; on the same root, only the
        // inner stack is reset or extended.
        if (currentRoot != root) {
            // Saving state on pop and restoring it on navigate lets each root keep its own back
            // stack across switches.
            navController.navigate(root) {
                launchSingleTop = true
                restoreState = true
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
            }

            route ?: return

            // This uses lifecycleScope rather than scope, so onStop does not cancel it. It waits
            // off the main thread for a routeFlow value accepted by a predicate built from root,
            // then navigates on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val (_, bottomBarNavController) = routeFlow
                    .filterNotNull()
                    .first(BottomBarFragmentComposeSwitchAndNavigateClosure2x1(root))
                withContext(
                    Dispatchers.Main,
                    BottomBarFragmentComposeSwitchAndNavigateClosure2x2(
                        bottomBarNavController,
                        this@BottomBarFragmentCompose,
                        route
                    )
                )
            }
        } else {
            // Here the root already matches, so this follows the same path as resetAndNavigate.
            routeFlow.value?.second?.let { navController ->
                route?.let {
                    navController.navigate(it.path, BottomBarFragmentComposeSwitchAndNavigateClosure3(navController))
                } ?: navController.popBackStack(
                    navController.graph.findStartDestination().id,
                    inclusive = false
                )
            }
        }
    }

    fun pop() {
        // Pops only the inner controller, so the outer root stays where it is.
        routeFlow.value?.second?.popBackStack()
    }

    /**
     * The factory holds no state of its own, so its parcel form is a single int.
     */
    class Factory : ContentFactory() {

        override fun newInstance(): BottomBarFragmentCompose = BottomBarFragmentCompose()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads exactly this one int back, and the two must stay in step.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = object : Parcelable.Creator<Factory> {
                override fun createFromParcel(source: Parcel): Factory {
                    source.readInt()
                    return Factory()
                }

                override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
            }
        }
    }
}
