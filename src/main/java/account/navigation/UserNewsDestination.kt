/*
 * Describes the user news destination, whose parameter is a whole Form encoded with Form's
 * serializer. Render gets a NewsViewModel from the composition-local factory, hooks order
 * navigation to it, loads news for the Form and draws NewsScreen. contentFactory passes the same
 * Form unchanged to the fragment factory.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.news.UserNewsFragment
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.navigation.screen.ComposeNavDestination
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import newsui.NewsScreen

class UserNewsDestination(
    codec: KSerializer<Form>,
) : ComposeNavDestination<Form>(codec) {

    /**
     * Shared instance that uses the generated Form serializer as its codec.
     */
    companion object {
        @JvmField
        val instance: UserNewsDestination = UserNewsDestination(Form.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        val viewModel: NewsViewModel = viewModel(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so onLoadNews is called once, not again each time this
        // recomposes.
        LaunchedEffect(viewModel, params) {
            // If params or the view model instance changes, the running effect is cancelled and
            // onLoadNews is called again with the new Form.
            viewModel.onLoadNews(params)
        }
        NewsScreen()
    }

    override fun contentFactory(params: Form): NavigationEntry {
        // The whole Form is handed to the fragment, so both paths load from the same value.
        return UserNewsFragment.Factory(params)
    }
}
