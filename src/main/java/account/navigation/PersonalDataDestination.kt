/*
 * Shows the personal data overview. Render takes a PersonalDataViewModel for the back stack entry,
 * passes it with the navigator to addOrderNavGraph, sends OnViewInitialized once, and draws
 * UserDataViewModelScreen, which gets no arguments from here.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import cz.pridador.base.android.account.ui.fragment.user.PersonalDataFragment
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import app.navigation.screen.NoParamDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.account.ui.UserDataViewModelScreen

object PersonalDataDestination : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        val viewModel = viewModel<PersonalDataViewModel>(backStackEntry)
        addOrderNavGraph(viewModel, navController)
        // The constant Unit key means the intent is sent when Render enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.dispatch(PersonalDataIntent.OnViewInitialized)
        }
        UserDataViewModelScreen()
    }

    override fun contentFactory(): NavigationEntry = PersonalDataFragment.Factory()
}
