/*
 * Turns a stream of delivery selections into a stream of results. It runs a
 * DeliverySelectionCollector for each selection and passes itself, which gives the collector the
 * repository, routers, dispatcher and command handler. flatMapLatest cancels the handling of an
 * earlier selection as soon as a newer one arrives.
 */
package app.delivery.payment2

import app.auth.storage.ActionDispatcher
import app.fetch.DeliveryPaymentRepository
import app.checkout.intents.NavCommandHandler
import app.api.DeliveryTimeRouter
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.navigation9.AnalyticsNavigationRouter
import app.catalog.placeholder.DialogRouter
import app.marker4.QuaviDexRouter
import webnavigation.WebNavigationRouter

class DeliverySelectionFlow(
    val repository: DeliveryPaymentRepository,
    val dialogRouter: DialogRouter,
    val webNavigationRouter: WebNavigationRouter,
    val quaviDexRouter: QuaviDexRouter,
    val deliveryTimeRouter: DeliveryTimeRouter,
    analyticsNavigationRouter: AnalyticsNavigationRouter,
    val viewModelDispatcher: ActionDispatcher,
    val commandHandler: NavCommandHandler,
    val dataResultKey: NavCommandHandler,
) : Transformer<SelectedDeliveryAndGroupId, Any?> {
    /**
     * The collector emits straight into this inner flow, so whatever it emits passes downstream
     * unchanged.
     */
    override fun Flow<SelectedDeliveryAndGroupId>.transform(): Flow<Any?> = flatMapLatest { selection ->
        flow {
            DeliverySelectionCollector(
                flow = this@DeliverySelectionFlow,
                selection = selection,
            ).invoke(this)
        }
    }
}
