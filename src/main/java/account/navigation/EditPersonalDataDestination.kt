/*
 * Renders the screen for editing personal data. Render takes a PersonalDataViewModel for the back
 * stack entry and passes it with the navigator to addOrderNavGraph. It then reports the screen as
 * visible. Next it either builds UserDataContent from the view model's mapped state and intent
 * dispatcher, or shows UserDataScreen. contentFactory supplies the NavigationEntry for this
 * destination.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import cz.pridador.base.android.account.ui.fragment.useredit.EditPersonalDataFragment
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import app.navigation.screen.NoParamDestination
import locals.LocalRenderContentOnly
import stateflow.mapState
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import personaldata.UserDataContent
import personaldata.UserDataScreen

object EditPersonalDataDestination : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        val viewModel = viewModel<PersonalDataViewModel>(backStackEntry)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful recomposition, not just once, so
        // onEditScreenVisible is called again each time Render recomposes; the other destinations
        // here start with LaunchedEffect(Unit) instead.
        SideEffect {
            viewModel.onEditScreenVisible()
        }
        // The new Compose screen is behind a flag; otherwise the older screen is shown.
        if (LocalRenderContentOnly.current) {
            // Keyed on viewModel, so the same function reference survives recompositions and the
            // lambdas below all call one stable dispatcher.
            val intentAction = remember(viewModel) { viewModel::dispatchIntent }
            val stateFlow = viewModel.imageState
            // The mapped flow is built once for this composition and converts each imageState
            // value with toViewState; collectAsState turns it into State, so every new value
            // recomposes UserDataContent.
            val state by remember {
                stateFlow.mapState { it.toViewState() }
            }.collectAsState()

            // Arguments are positional: each field callback wraps its input in the matching
            // PersonalDataIntent, and the last two send OnSaveClick and OnBackClick, so this order
            // must match UserDataContent's parameter list.
            UserDataContent(
                state,
                { intentAction(PersonalDataIntent.OnFirstNameChanged(it)) },
                { intentAction(PersonalDataIntent.OnLastNameChanged(it)) },
                { intentAction(PersonalDataIntent.OnEmailChanged(it)) },
                { intentAction(PersonalDataIntent.OnPhoneChanged(it)) },
                { intentAction(PersonalDataIntent.OnPhonePrefixChanged(it)) },
                { intentAction(PersonalDataIntent.OnStreetChanged(it)) },
                { intentAction(PersonalDataIntent.OnCityChanged(it)) },
                { intentAction(PersonalDataIntent.OnZipCodeChanged(it)) },
                { intentAction(PersonalDataIntent.OnCountryChanged(it)) },
                { intentAction(PersonalDataIntent.OnCompanyNameChanged(it)) },
                { intentAction(PersonalDataIntent.OnCompanyIdChanged(it)) },
                { intentAction(PersonalDataIntent.OnVatIdChanged(it)) },
                { intentAction(PersonalDataIntent.OnBirthDateChanged(it)) },
                { intentAction(PersonalDataIntent.OnGenderChanged(it)) },
                { intentAction(PersonalDataIntent.OnSaveClick) },
                { intentAction(PersonalDataIntent.OnBackClick) },
            )
        } else {
            // Receives no state or callbacks from this method; the view model set up above is only
            // used for addOrderNavGraph and the visibility call.
            UserDataScreen()
        }
    }

    /**
     * Each call returns a new EditPersonalDataFragment.Factory as this destination's
     * NavigationEntry.
     */
    override fun contentFactory(): NavigationEntry = EditPersonalDataFragment.Factory()
}
