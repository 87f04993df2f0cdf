/*
 * Renders the inbox for a decoded Form: it builds an InboxViewModel from the current
 * ViewModelStoreOwner and nav-host parameters, registers the order navigation graph against it,
 * passes the form in, then shows either the full inbox or a dialog. contentFactory offers the same
 * Form as a fragment-based navigation entry.
 */
package app.inbox2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.inbox.FinishDialog
import app.inbox.InboxScreen
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.ui.compose2.LocalIsTablet
import app.viewmodel.viewModel
import cz.pridador.base.android.inbox.ui.fragment.InboxFragment
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.utils.form.model.data.Form

object InboxFragmentDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, form: Form) {
        val bundle = backStackEntry.arguments
        // Parameters stay null when no nav host provider is current, and that null is passed on to
        // viewModel unchanged.
        val parameters = OrderNavGraph.navHostProvider.current?.create(bundle)
        // With no owner provided, checkNotNull throws IllegalStateException with this message and
        // the destination cannot compose.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their own creation extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: InboxViewModel = viewModel(InboxViewModel::class, viewModelStoreOwner, parameters, extras)

        // This call sits outside any effect, so it runs again on every recomposition of Render.
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and form, so the form is pushed once, not after every
        // recomposition.
        LaunchedEffect(viewModel, form) { viewModel.setForm(form) }

        // Tablets get InboxScreen; otherwise FinishDialog is shown, and dismissing it pops the
        // back stack, leaving this destination.
        if (LocalIsTablet.current) {
            InboxScreen()
        } else {
            FinishDialog(
                onDismissRequest = {
                    navController.popBackStack()
                }
            )
        }
    }

    override fun contentFactory(params: Form): NavigationEntry {
        return InboxFragment.Factory(params)
    }
}
