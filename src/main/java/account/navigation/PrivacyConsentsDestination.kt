package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import bootstrap.OrderDestinationBootstrap
import bootstrap.hiltDestinationViewModel
import consents.PrivacyConsentsParams
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyConsentsFragment
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import app.navigation.screen.ComposeNavDestination
import androidx.fragment.app.FragmentFactory
import app.nav.args.RouteNavigator
import privacy.PrivacyConsentsViewModelScreen

/**
 * Params are encoded and decoded through this serializer, so PrivacyConsentsParams must stay
 * serializable.
 */
object PrivacyConsentsDestination : ComposeNavDestination<PrivacyConsentsParams>(
    paramSerializer = PrivacyConsentsParams.serializer(),
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: PrivacyConsentsParams,
    ) {
        val viewModel = hiltDestinationViewModel<PrivacyConsentsViewModel>(backStackEntry)
        OrderDestinationBootstrap(viewModel, navController)
        // Keyed on Unit, so onViewInit runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onViewInit()
        }
        PrivacyConsentsViewModelScreen()
    }

    /**
     * The fragment gets the same params object that Render receives.
     */
    override fun contentFactory(params: PrivacyConsentsParams): FragmentFactory =
        PrivacyConsentsFragment.Factory(params)
}
