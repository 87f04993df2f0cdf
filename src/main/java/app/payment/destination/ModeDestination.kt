/*
 * Provides two fixed nested destinations, PRIMARY and SECONDARY, which differ only in the mode
 * passed to the constructor. In primary mode, Render obtains a PaymentRouter, has it create the
 * mode after composition and shows the installment promo banner. Secondary mode draws nothing.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.flow.bridge.PaymentRouter
import app.navigation.screen.NoParamDestination
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.payment.ui2.PaymentComponents

internal class ModeDestination(private val mode: Int) : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        // Only the primary mode renders content; any other mode renders nothing.
        when (mode) {
            PRIMARY_MODE -> {
                val viewModel = viewModel<PaymentRouter>(factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments))
                // The remembered method reference stays the same instance for a given viewModel,
                // yet SideEffect still calls createMode after every successful composition.
                SideEffect(remember(viewModel) { viewModel::createMode })
                PaymentComponents.installmentPromoBanner()
            }

            else -> {
            }
        }
    }

    /**
     * Always throws, so this destination is usable only through Render.
     */
    override fun contentFactory(): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }


    companion object {
        private const val PRIMARY_MODE = 0
        private const val SECONDARY_MODE = 1

        val PRIMARY = ModeDestination(PRIMARY_MODE)
        val SECONDARY = ModeDestination(SECONDARY_MODE)
    }
}
