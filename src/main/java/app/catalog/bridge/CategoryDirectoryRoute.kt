/*
 * Shows the category directory, a parameterless destination backed by two view models from the
 * same back stack entry. Category state supplies the last-visited and category content, while
 * search and toolbar callbacks are split between the toolbar and category view models. A fragment
 * factory is offered as the alternative entry.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import app.catalog.compose.CatalogContent
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import cz.pridador.base.android.catalog.ui.fragment.CategoryDirectoryFragment
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel

object CategoryDirectoryRoute : NoParamDestination() {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val categoryViewModel = viewModel<CategoryDirectoryViewModel>(
            backStackEntry = backStackEntry,
        )
        val toolbarViewModel = viewModel<ToolbarViewModel>(
            backStackEntry = backStackEntry,
        )
        // Both view models get order navigation hooked to the same navigator, on every
        // composition.
        categoryViewModel.addOrderNavGraph(navController = navController)
        toolbarViewModel.addOrderNavGraph(navController = navController)

        // Runs after each successful composition, so initialize must tolerate repeat calls.
        SideEffect { categoryViewModel.initialize() }
        // Both content values below come from one snapshot of this state, so they always change
        // together.
        val uiState = categoryViewModel.state.collectAsState()
        val lastVisitedContent = uiState.value.lastVisitedContent
        val categoriesContent = uiState.value.categoriesContent
        // Toolbar events go to the category view model, while search intents and search requests
        // go to the toolbar view model.
        CatalogContent(
            lastVisitedContent = lastVisitedContent,
            categoriesContent = categoriesContent,
            dispatchAction = { categoryViewModel.handleAction() },
            dispatchSearchIntent = { intent -> toolbarViewModel.dispatchIntent(intent) },
            triggerSearchRequest = { toolbarViewModel.triggerSearchRequest() },
            dispatchToolbarEvent = { first, second -> categoryViewModel.handleToolbarEvent(first, second) },
            dispatchCategoryCommand = { command -> categoryViewModel.handleCategoryDirectoryCommand(command) },
            onLastVisitedHeaderClick = { categoryViewModel.handleLastVisitedHeaderClick() },
        )
    }

    override fun createContentFactory(): NavigationEntry {
        return CategoryDirectoryFragment.Factory()
    }
}
