/*
 * Describes the news-info destination with NewsInfoParams. Render creates a NewsInfoViewModel,
 * attaches it to navigation, signals onScreenShown and draws NewsInfoScreen. The activity and
 * fragment forms take the params directly.
 */
package app.setup.initializers

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cz.pridador.base.android.setup.ui.activity.NewsInfoActivity
import cz.pridador.base.android.setup.ui.fragment.NewsInfoFragment
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel

import destination.ParamDestination
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import params.NewsInfoParams
import app.ui.compose7.NewsInfoScreen
import viewmodel.viewModel

@Suppress("UNUSED")
class NewsInfoDestination(
    codec: KSerializer<NewsInfoParams>
) : ParamDestination<NewsInfoParams>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: NewsInfoParams
    ) {
        // This is the back-stack entry's Bundle, which may be null. It is passed unchanged to the
        // factory.
        val arguments = backStackEntry.arguments

        // The view model must exist before the effect below, since this instance is the effect's
        // key. If a later composition returned a different instance, the effect would restart and
        // onScreenShown would be called again.
        val viewModel = viewModel<NewsInfoViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments)
        )

        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model, so onScreenShown is called once when the screen is shown, not on
        // every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onScreenShown()
        }

        NewsInfoScreen()
    }

    override fun activityIntent(context: Context, params: NewsInfoParams) =
        NewsInfoActivity.createIntent(context, params)

    override fun contentFactory(params: NewsInfoParams) =
        NewsInfoFragment.Factory(params)

    companion object {

        val INSTANCE = NewsInfoDestination(NewsInfoParams.serializer())
    }
}
