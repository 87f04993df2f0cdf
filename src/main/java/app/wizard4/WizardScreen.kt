/*
 * Defines the wizard navigation destination, with WizardParams passed through its generated
 * serializer. Render gets a WizardViewModel and registers the order nav graph with it. It then
 * starts the wizard with the config and draws content from the view model's state store, passing
 * along three view model callbacks. The same params can also open the wizard as a fragment entry
 * or as an activity intent.
 */
package app.wizard4

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.wizard.ui.activity.WizardActivity
import cz.pridador.base.android.wizard.ui.fragment.WizardFragment
import cz.pridador.base.lib.wizard.model.WizardParams
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import wizardui.WizardContent

internal object WizardScreen : ComposeNavDestination<WizardParams>(WizardParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        config: WizardParams,
    ) {
        // The view model factory is built from the back stack entry's arguments.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        // When the factory is null because no provider is in composition, viewModel uses the
        // owner's default factory.
        val viewModel = viewModel<WizardViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)

        // Keyed on Unit, the start action runs once each time Render enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.handleAction(WizardStartAction(config))
        }

        // Each new state from the store recomposes WizardContent.
        val state by viewModel.wizardStateStore.collectAsState()
        WizardContent(
            state,
            viewModel::acceptCMSButton,
            viewModel::acceptCMSLink,
            viewModel::onFooterCtaClicked,
        )
    }

    override fun contentFactory(params: WizardParams): NavigationEntry {
        return WizardFragment.Factory(params)
    }

    override fun activityIntent(
        context: Context,
        params: WizardParams,
    ): Intent {
        return WizardActivity.createWizardIntent(context, params)
    }
}
