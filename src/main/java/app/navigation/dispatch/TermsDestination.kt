/*
 * Shows the terms screen in Compose. Render gets a TermsViewModel for the back-stack entry, links
 * it to navigation, sends it the TermsList and draws TermsScreen. contentFactory gives a fragment
 * factory for the same list.
 */
package app.navigation.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.contact.screens.TermsScreen
import cz.pridador.base.android.contact.ui.fragment.TermsFragment
import cz.pridador.base.api.contact.api.model.data.TermsList
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import app.navigation.compose.LocalViewModelFactoryProvider
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination

class TermsDestination(
    serializer: KSerializer<TermsList>
) : ComposeNavDestination<TermsList>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: TermsList
    ) {
        val arguments = backStackEntry.arguments
        // A missing provider leaves the factory null, so viewModel() uses the owner's default
        // factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: TermsViewModel = viewModel(factory = viewModelFactory)
        // addOrderNavGraph runs on every composition, whereas the LaunchedEffect below starts only
        // when its keys change. A params value unequal to the last one cancels the running effect
        // and dispatches OnViewInitialized again.
        addOrderNavGraph(viewModel, navController)
        // Keyed on the view model and params, so OnViewInitialized is sent once, not again after each
        // recomposition.
        LaunchedEffect(viewModel, params) { viewModel.dispatch(TermsIntent.OnViewInitialized(params)) }
        TermsScreen()
    }

    override fun contentFactory(params: TermsList): NavigationEntry =
        TermsFragment.Factory(params)

    companion object {
        // Shared instance built with TermsList's generated serializer. @JvmField makes it a static
        // field for Java callers.
        @JvmField
        val INSTANCE = TermsDestination(TermsList.serializer())
    }
}
