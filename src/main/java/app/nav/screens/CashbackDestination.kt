/*
 * Sets up the cashback confirmation destination. In Compose, it builds a CashbackViewModel, asks
 * it to load page data for the params and shows ConfirmationScreen with three values read from the
 * view model's shared state. The screen's callbacks go back to the navigator or to the view model.
 * contentFactory gives the same params to a CashbackFragment entry instead.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import contextutil.findActivity
import cz.pridador.base.android.detail.misc.ui.fragment.CashbackFragment
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import androidx.compose.runtime.collectAsState
import app.cache.MappedFlow
import misc.ConfirmationScreen

/**
 * The generic serializer decodes the route's ProductCashbackParams before Render or contentFactory
 * receives them.
 */
object CashbackDestination : ComposeNavDestination<ProductCashbackParams>(ProductCashbackParams.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ProductCashbackParams,
    ) {
        CashbackContent(navigator = navController, backStackEntry = backStackEntry, params = params)
    }

    override fun contentFactory(params: ProductCashbackParams): NavigationEntry =
        CashbackFragment.Factory(params)
}

@Composable
private fun CashbackContent(navigator: RouteNavigator, backStackEntry: NavBackStackEntry, params: ProductCashbackParams) {
    // The factory is null when no provider is in composition, and viewModel then falls back to the
    // owner's default factory.
    val factory =
        LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

    // The view model is scoped to the current ViewModelStoreOwner, so recompositions get the same
    // instance back.
    val viewModel = viewModel<CashbackViewModel>(factory = factory)

    // The as? cast yields null rather than throwing when no FragmentActivity is found, and that
    // null is what openUrl receives.
    val activity = LocalContext.current.findActivity() as? FragmentActivity

    viewModel.addOrderNavGraph(navigator)

    SideEffect {
        viewModel.loadPageData(params)
    }

    val viewState = viewModel.sharedState
    // Each MappedFlow is remembered so collectAsState keeps one subscription across recompositions
    // while it selects a single field of sharedState.
    val state by remember { MappedFlow({ it.loadState }, viewState) }.collectAsState()
    val pageData by remember { MappedFlow({ it.pageData }, viewState) }.collectAsState()
    val description by remember { MappedFlow({ it.description }, viewState) }.collectAsState()

    // The descriptionUrl is loaded as an included web page, and onBack is remembered per navigator
    // with kind 0, so only a FinishCommand navigates up.
    ConfirmationScreen(
        state = state,
        pageData = pageData,
        description = description,
        params = WebParams(WebParams.WebRequest.Load(params.descriptionUrl), WebParams.Style.Included),
        onBack = remember(navigator) { NavigationActions(navigator, 0) },
        onOpenUrl = { url -> navigator.openUrl(url, activity) },
        onConfirm = { viewModel.confirm() },
        onDismiss = { viewModel.dismiss() }
    )
}
