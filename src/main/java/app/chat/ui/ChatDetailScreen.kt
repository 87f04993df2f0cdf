package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.chat.ui.fragment.ChatFragment
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel

object ChatDetailScreen : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        // The factory is optional; without a provider the default view model factory is used.
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        // Without a factory from LocalViewModelFactoryProvider, the default view model factory builds
        // ChatDetailViewModel; the view model is scoped to this back stack entry.
        val viewModel = viewModel<ChatDetailViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, so onViewInitialized runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onViewInitialized()
        }
    }

    override fun contentFactory() = ChatFragment.Factory()
}
