/*
 * Defines the complaint list destination, which takes a Form, builds on SerializedNavDestination
 * and overrides renderContent. It resolves ComplaintListViewModel the same way as the other
 * complaint screens, from a factory made with the back stack entry's arguments and the current
 * store owner. It then attaches the order navigation graph. start is invoked through SideEffect
 * rather than a keyed LaunchedEffect, and the list content is composed in the same pass.
 */
package complaint.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.SerializedNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import kotlinx.serialization.KSerializer
import complaint.list.ComplaintListContent
import core.noresult.NoResultHandler
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintListFragment
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.utils.form.model.data.Form
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ComplaintListScreen(
    serializer: KSerializer<Form>,
) : SerializedNavDestination<Form>(serializer) {

    override fun contentFactory(params: Form): NavigationEntry {
        return ComplaintListFragment.Factory(params)
    }

    @Composable
    override fun renderContent(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val navHostProvider = LocalViewModelFactoryProvider.current
        val arguments = backStackEntry.arguments
        val factory = navHostProvider?.create(arguments)
        val owner = LocalViewModelStoreOwner.current
        // Throws IllegalStateException when no owner is present.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            NoResultHandler.instance
        }
        // With a null key there is one instance of this class per owner.
        val viewModel = viewModel(modelClass = ComplaintListViewModel::class, owner, null, factory, defaultExtras)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition of this function, so start receives
        // params again on each recomposition, not just once.
        SideEffect { viewModel.start(params) }
        ComplaintListContent()
    }

    companion object {
        @JvmField
        val instance = ComplaintListScreen(Form.serializer())
    }
}
