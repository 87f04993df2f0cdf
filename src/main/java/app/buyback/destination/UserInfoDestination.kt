/*
 * Shows the buyback user info step in Compose: Render builds a BuybackUserInfoViewModel from a
 * factory made by the order nav graph's provider, registers it through addOrderNavGraph, sends the
 * Form once as an OnViewInitialized intent and draws UserInfoScreen. contentFactory wraps the same
 * Form in a fragment factory instead.
 */
package app.buyback.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.buyback.ui.UserInfoScreen
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import kotlinx.serialization.KSerializer
import cz.pridador.base.android.buyback.ui.fragment.BuybackUserInfoFragment
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent
import cz.pridador.base.utils.form.model.data.Form

/**
 * Navigation destination of the buyback user info step.
 */
class UserInfoDestination(serialCodec: KSerializer<Form>) : ComposeNavDestination<Form>(serialCodec) {

    /**
     * The steps follow their data: the factory and owner are needed to get the view model, which
     * addOrderNavGraph and the effect then use.
     */
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        form: Form,
    ) {
        val savedState = backStackEntry.arguments
        val provider = OrderNavGraph.navHostProvider.current
        val factory = provider?.create(savedState)
        // Composing Render where no owner is provided throws IllegalStateException.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = viewModel<BuybackUserInfoViewModel>(viewModelStoreOwner, factory = factory)
        addOrderNavGraph(
            viewModel,
            navController
        )
        // Hands the form over to the view model once the destination is shown
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs on entering composition and is not repeated when Render
            // recomposes.
            viewModel.dispatch(BuybackUserInfoIntent.OnViewInitialized(form))
        }
        UserInfoScreen()
    }

    companion object {
        val instance = UserInfoDestination(Form.serializer())
    }

    override fun contentFactory(params: Form): NavigationEntry =
        BuybackUserInfoFragment.Factory(params)
}
