/*
 * Renders the availability filter screen as a Compose destination taking a Form, and also supplies
 * a fragment entry for the same Form. Render gets a view model, hooks order navigation onto it,
 * hands it the Form and maps its state into separately collected content and search-query values
 * for searchContent. User actions go back as AvailabilityFilterIntent values through onIntent.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.availability.ui.searchContent
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import cz.pridador.base.android.catalog.ui.fragment.CategoryAvailabilityFilterFragment
import cz.pridador.base.lib.catalog.viewmodel.availability.AvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.utils.form.model.data.Form
import flowcompose.collectAsStateLifecycleAware
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel as navigationViewModel

class AvailabilityFilterRoute(serializer: KSerializer<Form>) :
    ComposeNavDestination<Form>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        destinationParams: Form,
    ) {
        // The view model comes from the aliased navigation viewModel helper, given this screen's
        // back stack entry.
        val viewModel = navigationViewModel<CategoryAvailabilityFilterViewModel>(
            backStackEntry = backStackEntry,
        )
        val uiState = viewModel.state
        viewModel.addOrderNavGraph(navController = navController)

        // SideEffect runs after every successful composition, so initialize receives the same Form
        // again on each recomposition and must tolerate repeat calls.
        SideEffect { viewModel.initialize(destinationParams) }
        val onIntent = viewModel::onIntent

        // Both projections are created once and keep following the view model's state.
        val contentState = remember {
            MappedFlow({ state -> state.content }, uiState)
        }.collectAsStateLifecycleAware()
        val searchQuery = remember {
            MappedFlow({ state -> state.searchQuery }, uiState)
        }.collectAsStateLifecycleAware().value

        // Arguments are positional: query, content, then handlers for query change, item click and
        // back, each wrapped as an intent and sent to onIntent.
        searchContent(
            searchQuery,
            contentState.value,
            { query -> onIntent(AvailabilityFilterIntent.OnSearchQueryChanged(query)) },
            { item -> onIntent(AvailabilityFilterIntent.OnItemClicked(item)) },
            { onIntent(AvailabilityFilterIntent.OnBackClicked) },
        )
    }

    override fun contentFactory(params: Form): NavigationEntry {
        return CategoryAvailabilityFilterFragment.Factory(params)
    }

    companion object {
        /**
         * Shared instance built with the Form serializer, so callers need not construct the route.
         */
        val instance: AvailabilityFilterRoute = AvailabilityFilterRoute(serializer = Form.serializer())
    }
}
