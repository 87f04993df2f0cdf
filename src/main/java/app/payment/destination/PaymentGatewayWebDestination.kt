/*
 * Hosts the payment gateway web page as a nested Compose destination that takes WebParams. Render
 * gets a StateStore from the back-stack arguments, registers it through addOrderNavGraph and feeds
 * it the params after each composition. It pulls the payment result, router holder, result holder
 * and event-log services from Koin. Those services are wrapped in a PaymentGatewayWebViewClient
 * whose progress callback forwards to the store. The store, params, client and lifecycle callbacks
 * then go to WebScreen.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.order.serialization.PaymentResultBase
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.checkout2.PaymentRouterHolder
import app.afterorder.payment.PaymentResultHolder
import app.eventlog.EventLogHelper
import app.flow12.StateStore
import app.web.WebScreen
import app.screen.ScreenStateReducer
import cz.pridador.base.android.payment.ui.fragment.gateway.PaymentGatewayWebViewClient
import cz.pridador.base.api.web.navigation.model.WebParams
import org.koin.mp.KoinPlatform.getKoin

object PaymentGatewayWebDestination : ComposeNavDestination<WebParams>(WebParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: WebParams
    ) {
        val store = viewModel<StateStore>(factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments))
        addOrderNavGraph(store, navController)
        SideEffect(
            remember(store, params) {
                { store.setupState(params) }
            })
        // Each Koin lookup sits inside remember, so every service is resolved once for as long as
        // this composable stays in the composition.
        val paymentResultBase: PaymentResultBase = remember { getKoin().get() }
        val paymentRouterHolder = remember { getKoin().get<PaymentRouterHolder>() }
        val paymentResultHolder = remember { getKoin().get<PaymentResultHolder>() }
        val eventLogHelper: EventLogHelper = remember { getKoin().get() }
        // The client is remembered without keys, so its progress lambda keeps the store captured
        // on the first composition.
        val client = remember {
            PaymentGatewayWebViewClient(
                { store.onProgressSwitch(it) },
                paymentResultBase,
                eventLogHelper,
                paymentRouterHolder
            )
        }
        // This call is not remembered, so createEventSource runs on the client at every
        // composition.
        val eventSource = client.createEventSource()

        WebScreen(store, params, client,
            onDispose = remember(paymentResultHolder, store) {
                { paymentResultHolder.clear(store) }
            }, onInit = remember(store) {
                { store.onInit(it) }
            },
            isShowErrorDelegate = true,
            eventSource = eventSource,
            onCleared = remember { ScreenStateReducer() })
    }

    override fun contentFactory(params: WebParams): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }
}
