/*
 * Sets up the GalsaLix form destination, which can be reached three ways: Compose, a fragment
 * entry or an activity Intent, each built from the same Form. The Compose path creates a
 * GalsaLixViewModel from the entry's arguments and attaches the order navigation graph. It then
 * sends one OnViewInitialized intent with the Form and draws galsaLixScreen.
 */
package app.nav.screens

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.detail.misc.ui.activity.GalsaLixActivity
import cz.pridador.base.android.detail.misc.ui.fragment.GalsaLixFragment
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.obroren.galsaLixScreen
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent

object GalsaLixDestination : ComposeNavDestination<Form>(Form.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        // The decoded Form is passed on under the name next.
        GalsaLixContent(navigator = navController, backStackEntry = backStackEntry, next = params)
    }

    override fun contentFactory(params: Form): NavigationEntry =
        GalsaLixFragment.Factory(params)

    /**
     * Builds an Intent so the same Form can open GalsaLixActivity directly.
     */
    override fun activityIntent(context: Context, params: Form): Intent? =
        GalsaLixActivity.newIntent(context, params)
}

@Composable
private fun GalsaLixContent(
    navigator: RouteNavigator,
    backStackEntry: NavBackStackEntry,
    next: Form,
) {
    // With no provider in composition, the factory is null and the default view model factory is
    // used.
    val factory =
        LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

    val viewModel = viewModel<GalsaLixViewModel>(factory = factory)

    viewModel.addOrderNavGraph(navigator)

    // Runs once per view model and Form, not after every recomposition.
    LaunchedEffect(viewModel, next) {
        viewModel.dispatch(GalsaLixIntent.OnViewInitialized(next))
    }

    // galsaLixScreen receives no parameters from this function.
    galsaLixScreen()
}
