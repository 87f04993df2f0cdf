/*
 * Defines the destination that shows the detail of one complaint, taking ComplaintDetailParams and
 * their serializer. contentFactory yields a fragment entry. Render resolves
 * ComplaintDetailViewModel through a factory built from the back stack entry's arguments and the
 * current store owner, attaches the order navigation graph, and starts the view model with the
 * params in a keyed effect. The detail content is composed in the same pass, before that effect
 * has run.
 */
package complaint.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import kotlinx.serialization.KSerializer
import complaint.detail.ComplaintDetailContent
import core.noresult.NoResultHandler
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintDetailFragment
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ComplaintDetailScreen(
    serializer: KSerializer<ComplaintDetailParams>,
) : ComposeNavDestination<ComplaintDetailParams>(serializer) {

    override fun contentFactory(params: ComplaintDetailParams): NavigationEntry = ComplaintDetailFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ComplaintDetailParams,
    ) {
        val navHostProvider = LocalViewModelFactoryProvider.current
        val arguments = backStackEntry.arguments
        val factory = navHostProvider?.create(arguments)
        val owner = LocalViewModelStoreOwner.current
        // Throws IllegalStateException when no owner is provided.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        // If the owner has no default creation extras, NoResultHandler.instance is used instead.
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            NoResultHandler.instance
        }
        // factory is null when no provider is present, in which case viewModel falls back to its
        // default creation.
        val viewModel = viewModel(modelClass = ComplaintDetailViewModel::class, owner, null, factory, defaultExtras)
        addOrderNavGraph(viewModel, navController)
        // Keyed on the view model and params, so start is called once, not again on each
        // recomposition.
        LaunchedEffect(viewModel, params) { viewModel.start(params) }
        // Drawn at once, while start runs only after this composition is applied, so the first
        // frame shows the view model's state from before start.
        ComplaintDetailContent()
    }

    companion object {
        @JvmField
        val instance = ComplaintDetailScreen(ComplaintDetailParams.serializer())
    }
}
