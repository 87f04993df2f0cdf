/*
 * Describes the two-factor popup destination, which is reachable as a Compose screen or as a
 * fragment entry. Render gets a TwoFactorAccountViewModel from the factory in the composition
 * local, hooks order navigation to it, starts the view model once with the decoded params and then
 * draws TwoFactorAccountScreen. contentFactory skips the view model and builds the fragment
 * factory from the params alone.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.twofactor.TwoFactorPopupFragment
import cz.pridador.base.lib.account.model.address.data.TwoFactorParams
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import app.navigation.screen.ComposeNavDestination
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import cyravo.TwoFactorAccountScreen

class TwoFactorPopupDestination(
    codec: KSerializer<TwoFactorParams>,
) : ComposeNavDestination<TwoFactorParams>(codec) {

    /**
     * One shared instance, built with the generated TwoFactorParams serializer as its codec.
     */
    companion object {
        @JvmField
        val instance: TwoFactorPopupDestination =
            TwoFactorPopupDestination(TwoFactorParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: TwoFactorParams,
    ) {
        val arguments = backStackEntry.arguments
        // If LocalViewModelFactoryProvider.current is null, the factory argument is null and
        // viewModel() falls back to its default factory.
        val viewModel: TwoFactorAccountViewModel = viewModel(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )

        addOrderNavGraph(viewModel, navController)

        // Keyed on Unit, so onViewInitialized runs once when this enters composition; new params
        // arriving while it stays composed do not call it again.
        LaunchedEffect(Unit) {
            viewModel.onViewInitialized(params)
        }

        TwoFactorAccountScreen()
    }

    override fun contentFactory(params: TwoFactorParams): NavigationEntry {
        // Only smsId is forwarded, so no other field of params reaches the fragment.
        return TwoFactorPopupFragment.Factory(params.smsId)
    }
}
