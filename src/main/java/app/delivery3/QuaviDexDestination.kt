/*
 * Serves the QuaviDex screen as a destination for QuaviDexParams arguments in three forms. Render
 * gets a QuaviDexViewModel, joins it to the order navigation graph, dispatches a one-time
 * initialisation intent with the params and composes QuaviDexScreen. activityIntent builds an
 * Intent for activity-based hosting. contentFactory builds a QuaviDexFragment factory.
 */
package app.delivery3

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.compose3.QuaviDexScreen
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.ui2.ErrorMessageMapper
import cz.pridador.base.android.delivery.personal.ui.activity.QuaviDexActivity
import cz.pridador.base.android.delivery.personal.ui.fragment.QuaviDexFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import kotlinx.serialization.KSerializer

class QuaviDexDestination(codec: KSerializer<QuaviDexParams>) :
    ComposeNavDestination<QuaviDexParams>(codec) {

    companion object {
        /**
         * Shared destination whose arguments are handled by the QuaviDexParams serializer.
         */
        val instance = QuaviDexDestination(QuaviDexParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: QuaviDexParams,
    ) {
        val arguments = backStackEntry.arguments
        // The factory is created from the back stack entry's arguments. If no provider is present,
        // viewModel uses the owner's default factory.
        val viewModel = viewModel<QuaviDexViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        LaunchedEffect(Unit) {
            // Dispatched once per entry into composition; because the effect runs after
            // composition, QuaviDexScreen's first frame is drawn before the intent is handled.
            viewModel.dispatch(QuaviDexIntent.OnViewInitialized(params))
        }
        QuaviDexScreen(currentComposer, 0)
    }

    override fun activityIntent(context: Context, params: QuaviDexParams): Intent {
        val activityClass = QuaviDexActivity::class.java
        // The returned Intent is built entirely by ErrorMessageMapper.createQuaviDexIntent from
        // the context and params.
        return ErrorMessageMapper.createQuaviDexIntent(
            context,
            params,
        )
    }

    override fun contentFactory(params: QuaviDexParams): NavigationEntry {
        val args = params
        // The fragment factory gets the same params object that Render and activityIntent receive.
        return QuaviDexFragment.Factory(args)
    }
}
