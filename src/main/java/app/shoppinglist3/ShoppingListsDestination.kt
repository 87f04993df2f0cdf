/*
 * Defines the shopping lists screen as a navigation destination whose Form parameter is encoded
 * with the given serializer, reachable through Compose or a fragment. renderContent casts the
 * nullable form and passes it to ShoppingListScreen. That function resolves the view model from
 * the current ViewModelStoreOwner, attaches the order nav graph, sends the initial intent carrying
 * the form and draws the screen.
 */
package app.shoppinglist3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.SerializedNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.android.shoppinglist.ui.fragment.ShoppingListsFragment
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class ShoppingListsDestination(
    serialCodec: KSerializer<Form>
) : SerializedNavDestination<Form>(serialCodec) {

    companion object {
        /**
         * A shared instance, built with the serializer generated for Form.
         */
        val instance = ShoppingListsDestination(Form.serializer())
    }

    @Composable
    override fun renderContent(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form?) {
        // The cast throws when params is null, so rendering requires a form.
        ShoppingListScreen(navController, backStackEntry, params as Form)
    }

    /**
     * A null form throws here as well, before the fragment factory is created.
     */
    override fun contentFactory(params: Form?) = ShoppingListsFragment.Factory(params as Form)

    @Composable
    fun ShoppingListScreen(navController: RouteNavigator, backStackEntry: NavBackStackEntry, form: Form) {
        val arguments = backStackEntry.arguments
        // The optional factory is built from the entry's arguments. Without a provider, the
        // factory is null and the default factory lookup applies.
        val viewModelParameters = LocalViewModelFactoryProvider.current?.create(arguments)
        // Throws IllegalStateException with this message when no owner is in composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners exposing default creation extras pass them on, and others get empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With a null key, the instance is stored per class in the owner, so recomposition reuses
        // it.
        val viewModel = viewModel(
            ShoppingListViewModel::class,
            viewModelStoreOwner,
            null,
            viewModelParameters,
            extras,
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // Keyed on Unit, so the initial intent is sent once per entry into composition and is
        // not repeated on recomposition, unlike the picker screen.
        LaunchedEffect(Unit) { viewModel.dispatch(ShoppingListIntent.OnViewInitialized(form)) }
        // Drawn during composition, while the launched effect runs only after composition is
        // applied.
        shoppinglist.ui.ShoppingListScreen()
    }
}
