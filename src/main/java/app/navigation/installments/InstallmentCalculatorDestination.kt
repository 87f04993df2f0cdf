/*
 * Renders the installment calculator as a navigation destination whose params are decoded with the
 * KSerializer passed in. In Compose, Render gets the view model through the nearest factory
 * provider and attaches the order nav graph. It then sends params to the view model once per vm
 * and params pair and draws the screen. contentFactory instead builds the fragment-based entry for
 * the same params.
 */
package app.navigation.installments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.payment.ui2.InstallmentCalculatorScreen
import cz.pridador.base.android.payment.ui.fragment.InstallmentCalculatorFragment
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import kotlinx.serialization.KSerializer

/**
 * Installment calculator destination (InstallmentsCalculatorParams).
 */
class InstallmentCalculatorDestination(
    codec: KSerializer<InstallmentsCalculatorParams>,
) : ComposeNavDestination<InstallmentsCalculatorParams>(codec) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: InstallmentsCalculatorParams,
    ) {
        // The back stack entry's arguments are handed to the provider's create, so the factory is
        // built for this particular entry; they may be null when the entry carries none.
        val arguments = backStackEntry.arguments
        // When no LocalViewModelFactoryProvider is present the factory is null and viewModel falls back to
        // its default factory.
        val vm = viewModel<InstallmentsCalculatorViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        vm.addOrderNavGraph(navController)

        // Remembering the lambda keyed on vm and params gives it a stable identity, which lets the
        // LaunchedEffect below skip recompositions where neither changed.
        val onAction =
            remember(vm, params) {
                {
                    vm.onAction(params)
                }
            }

        // LaunchedEffect is keyed on onAction, so the action is sent once per vm and params, not on
        // each recomposition.
        LaunchedEffect(onAction) { onAction() }

        InstallmentCalculatorScreen()
    }

    override fun contentFactory(params: InstallmentsCalculatorParams) =
        InstallmentCalculatorFragment.Factory(
            params = params,
        )

    companion object {
        // Shared instance built with the generated serializer of the params type.
        val instance = InstallmentCalculatorDestination(InstallmentsCalculatorParams.serializer())
    }
}
