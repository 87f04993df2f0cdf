package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import bootstrap.OrderDestinationBootstrap
import bootstrap.hiltDestinationViewModel
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyFragment
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import app.navigation.screen.NoParamDestination
import androidx.fragment.app.FragmentFactory
import app.nav.args.RouteNavigator
import privacy.PrivacyServicesRoute

object PrivacyDestination : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        // The view model is scoped to this back stack entry, so it lives as long as that entry
        // does.
        val viewModel = hiltDestinationViewModel<PrivacyViewModel>(backStackEntry)
        OrderDestinationBootstrap(viewModel, navController)
        // Keyed on Unit, so initialisation runs once per entry into composition.
        LaunchedEffect(Unit) {
            viewModel.onViewInit()
        }
        PrivacyServicesRoute()
    }

    override fun fragmentFactory(): FragmentFactory = PrivacyFragment.Factory()
}
