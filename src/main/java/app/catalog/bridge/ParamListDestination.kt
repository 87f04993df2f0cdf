/*
 * Wires the parameter-list screen into route-based navigation. Render builds a ParamListViewModel
 * from the back-stack entry's arguments, registers it with addOrderNavGraph, dispatches an
 * initialization intent and then draws ParamListEntry. contentFactory instead wraps the same
 * params in a ParamListFragment factory.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.catalog.ui.fragment.ParamListFragment
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent

object ParamListDestination : ComposeNavDestination<ParamListParams>(ParamListParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        params: ParamListParams
    ) {
        val bundle = backStackEntry.arguments
        // When no LocalViewModelFactoryProvider is present, this factory is null and viewModel
        // falls back to the owner's default factory. Otherwise the provider receives the route
        // arguments bundle to build the view model.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(bundle)
        val paramListViewModel = viewModel<ParamListViewModel>(factory = viewModelFactory)
        addOrderNavGraph(paramListViewModel, navController)
        // SideEffect runs after every successful recomposition, so OnViewInitialized is dispatched repeatedly,
        // not once per screen; it takes no params here.
        SideEffect {
            paramListViewModel.dispatch(ParamListIntent.OnViewInitialized)
        }
        app.catalog.param.ParamListEntry()
    }

    override fun contentFactory(params: ParamListParams): NavigationEntry {
        return ParamListFragment.Factory(params)
    }
}
