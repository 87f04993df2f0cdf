/*
 * Registers a navigation screen whose route carries AdditionalServicesParams, encoded with their
 * generated serializer, and which can be shown through a fragment or through Render. Render
 * fetches the data for params.serviceId. When LocalRenderContentOnly is true it draws
 * PremiumContent from the view model's state; otherwise it draws CommonContent.
 */
package app.crosssell.intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import content.CommonContent
import content.PremiumContent
import cz.pridador.base.android.crosssell.ui.fragment.AdditionalServicesFragment
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import fragment.BaseFragmentFactory
import locals.LocalRenderContentOnly
import androidx.navigation.NavController
import screen.ComposeScreen
import stateflow.mapState
import viewmodel.EffectHandler
import viewmodel.provideTypeSafeViewModel

object AdditionalServicesScreen :
    ComposeScreen<AdditionalServicesParams>(AdditionalServicesParams.serializer()) {

    /**
     * The decoded params go unchanged to the factory used by the fragment path.
     */
    override fun contentFactory(params: AdditionalServicesParams): BaseFragmentFactory<AdditionalServicesFragment.Args> =
        AdditionalServicesFragment.Factory(params)

    @Composable
    override fun Render(
        navController: NavController,
        backStackEntry: NavBackStackEntry,
        params: AdditionalServicesParams,
    ) {
        val viewModel: AdditionalServicesViewModel = provideTypeSafeViewModel(
            backStackEntry = backStackEntry,
        )
        EffectHandler(viewModel, navController)
        // Keyed on Unit, the fetch runs once when Render enters composition and is not restarted
        // on recomposition, so a later change to params.serviceId would not fetch again.
        LaunchedEffect(Unit) {
            viewModel.fetchScreenData(
                serviceId = params.serviceId,
            )
        }
        if (LocalRenderContentOnly.current) {
            val uiState =
                viewModel.state.mapState { it.contentState }.collectAsState()
            val isLoading =
                viewModel.state.mapState { it.isLoading }.collectAsState()

            // isLoading is passed as the State holder, while uiState is unwrapped to its current
            // value. Back navigation calls navController directly instead of going through the
            // view model.
            PremiumContent(
                isLoading = isLoading,
                uiState = uiState.value,
                onItemChanged = viewModel::onItemChanged,
                onItemClick = viewModel::onItemClick,
                onItemInfoClick = viewModel::onItemInfoClick,
                onConfirm = viewModel::onConfirm,
                onBack = { navController.navigateUp() },
            )
        } else {
            CommonContent()
        }
    }
}
