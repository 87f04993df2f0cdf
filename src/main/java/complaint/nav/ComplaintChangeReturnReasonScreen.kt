/*
 * Defines a navigation destination that takes a Form and is used to change a complaint's return
 * reason. contentFactory gives a fragment entry, and Render gives the Compose rendering. Render
 * derives a factory from the back stack entry's arguments, resolves ChangeReturnReasonViewModel in
 * the current store owner and connects the order navigation graph. It then calls
 * changeReturnReason with the Form from a launched effect before drawing ComplaintScreen. The
 * companion instance uses the Form serializer.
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
import complaint.returnreason.ComplaintScreen
import core.noresult.NoResultHandler
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintChangeReturnReasonFragment
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.utils.form.model.data.Form
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ComplaintChangeReturnReasonScreen(
    serializer: KSerializer<Form>,
) : ComposeNavDestination<Form>(serializer) {

    override fun contentFactory(params: Form) = ComplaintChangeReturnReasonFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        val navHostProvider = LocalViewModelFactoryProvider.current
        val factory = navHostProvider?.create(arguments)
        val owner = LocalViewModelStoreOwner.current
        // Fails with IllegalStateException if the composition provides no store owner.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            NoResultHandler.instance
        }
        // With a null key the owner returns the same instance of this class on every
        // recomposition.
        val viewModel = viewModel(modelClass = ChangeReturnReasonViewModel::class, owner, null, factory, defaultExtras)
        addOrderNavGraph(viewModel, navController)
        // Unlike the description screen, the view model is also a key here, so a new view model
        // instance gets its own call.
        val submitListener = remember(viewModel, params) { { viewModel.changeReturnReason(params) } }
        // Keyed on the listener, so changeReturnReason is called once per view model and params,
        // not again on each recomposition.
        LaunchedEffect(submitListener) { submitListener() }
        ComplaintScreen()
    }

    companion object {
        @JvmField
        val instance = ComplaintChangeReturnReasonScreen(Form.serializer())
    }
}
