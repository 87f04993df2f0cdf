/*
 * Exposes the search-suggest screen through three routes. Render composes it with a
 * SearchSuggestViewModel built from the back-stack arguments, contentFactory returns a
 * SuggestFragment factory, and activityIntent builds an Intent through SuggestIntents. In Render
 * the view model is registered with addOrderNavGraph and receives the params in its initialization
 * intent, and SearchScreen is then drawn.
 */
package app.catalog.bridge

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.search.suggest.SearchScreen
import app.ui2.SuggestIntents
import cz.pridador.base.android.catalog.ui.fragment.SuggestFragment
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent

object SuggestDestination : ComposeNavDestination<SuggestParams>(SuggestParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        params: SuggestParams
    ) {
        val bundle = backStackEntry.arguments
        // This is null when no factory provider is in composition, and viewModel then uses its
        // default factory. Otherwise the provider gets the route arguments bundle.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(bundle)
        val searchViewModel = viewModel<SearchSuggestViewModel>(factory = viewModelFactory)

        addOrderNavGraph(searchViewModel, navController)
        // Runs when the screen enters composition or its params change, so OnViewInitialized is dispatched once per screen.
        LaunchedEffect(params) {
            searchViewModel.dispatch(SuggestIntent.OnViewInitialized(params))
        }
        SearchScreen(null, 0, currentComposer, 1)
    }

    override fun contentFactory(params: SuggestParams): NavigationEntry {
        return SuggestFragment.Factory(params)
    }

    /**
     * The Context is passed through because building an Android Intent requires one.
     */
    override fun activityIntent(context: Context, params: SuggestParams): Intent {
        return SuggestIntents.createSuggestIntent(context, params)
    }
}
