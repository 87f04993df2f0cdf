/*
 * Serves the country settings screen for optional CountrySettingsParams in three forms: Compose
 * content, an Android Intent for opening it as an activity, and a fragment-based navigation entry.
 * renderContent builds the view model from the current factory provider and wires the order nav
 * graph. It then dispatches CountryIntent.OnViewInitialized once per view model and shows the
 * bottom bar. activityIntent and contentFactory simply forward params, which may be null, to their
 * factories.
 */
package app.navigation.settings

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.form.actions.CountryBottomBar
import app.marker3.CountrySettingsParams
import app.nav.args.RouteNavigator
import app.navigation.screen.SerializedNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.ui2.CountrySettingsIntentFactory
import cz.pridador.base.android.settings.ui.fragment.country.CountrySettingsFragment
import cz.pridador.base.lib.settings.viewmodel.country.CountryIntent
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import kotlinx.serialization.KSerializer

/**
 * Country settings destination (CountrySettingsParams).
 */
class CountrySettingsDestination(
    codec: KSerializer<CountrySettingsParams>,
) : SerializedNavDestination<CountrySettingsParams>(codec) {
    @Composable
    override fun renderContent(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: CountrySettingsParams?,
    ) {
        val arguments = backStackEntry.arguments
        val vm = viewModel<CountrySettingsViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        vm.addOrderNavGraph(navController)
        // Params are not used here. The initial intent depends only on the view model, so both
        // remember and the effect below are keyed on vm alone.
        val onAction =
            remember(vm) {
                {
                    vm.dispatch(CountryIntent.OnViewInitialized)
                }
            }

        // Runs when this content enters composition or the view model changes, not on every
        // recomposition.
        LaunchedEffect(vm) { onAction() }

        CountryBottomBar()
    }

    /**
     * The nullable Intent is passed through unchanged from CountrySettingsIntentFactory, together
     * with the possibly null params.
     */
    override fun activityIntent(
        context: Context,
        params: CountrySettingsParams?,
    ): Intent? =
        CountrySettingsIntentFactory.createIntent(
            context = context,
            params = params,
        )

    override fun contentFactory(params: CountrySettingsParams?): app.deeplink.NavigationEntry =
        CountrySettingsFragment.Factory(
            params = params,
        )

    companion object {
        // Shared instance using the generated serializer of CountrySettingsParams.
        val instance = CountrySettingsDestination(CountrySettingsParams.serializer())
    }
}
