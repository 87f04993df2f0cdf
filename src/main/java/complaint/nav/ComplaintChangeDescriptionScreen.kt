/*
 * Defines a navigation destination that takes a Form, which can become a fragment entry through
 * contentFactory or draw itself in Compose through Render. Render builds a view model factory from
 * the back stack entry's arguments and gets ComplaintChangeDescriptionViewModel from the current
 * store owner. It then hooks the order navigation graph to that view model and dispatches an
 * initialization intent carrying the Form before showing the description UI. The companion exposes
 * a shared instance built with the Form serializer.
 */
package complaint.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import kotlinx.serialization.KSerializer
import complaint.description.ComplaintDescriptionScreen
import core.noresult.NoResultHandler
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintChangeDescriptionFragment
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.utils.form.model.data.Form
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ComplaintChangeDescriptionScreen(
    serializer: KSerializer<Form>,
) : ComposeNavDestination<Form>(serializer) {

    override fun contentFactory(params: Form) = ComplaintChangeDescriptionFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        val navHostProvider = LocalViewModelFactoryProvider.current
        // When no provider is in the composition this stays null, and viewModel then uses its own
        // default factory.
        val factory = navHostProvider?.create(arguments)
        val owner = LocalViewModelStoreOwner.current
        // Throws IllegalStateException with this message when no owner is present, since the view
        // model would have nowhere to be stored.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        // Owners without default creation extras get NoResultHandler.instance as the extras
        // instead.
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            NoResultHandler.instance
        }
        val viewModel =
            viewModel(modelClass = ComplaintChangeDescriptionViewModel::class, owner, null, factory, defaultExtras)
        addOrderNavGraph(viewModel, navController)
        // remember keeps one lambda per Form, so a new params value gives a new lambda and
        // restarts the effect below.
        val submitListener = remember(params) { { viewModel.dispatch(ComplaintChangeDescriptionIntent.OnViewInitialized(params)) } }
        // Keyed on the listener, so it runs once per params, not after every recomposition.
        LaunchedEffect(submitListener) { submitListener() }
        ComplaintDescriptionScreen()
    }

    companion object {
        @JvmField
        val instance = ComplaintChangeDescriptionScreen(Form.serializer())
    }
}
