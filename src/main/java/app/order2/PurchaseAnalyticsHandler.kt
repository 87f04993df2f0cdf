/*
 * Submits the action's form, reads the response as PostOrderData and tracks one purchase analytics
 * event per entry in its purchase event data. Each event combines the purchase details, the mapped
 * item list and a currency taken from the current user's country. No navigation follows, because
 * the handler returns null.
 */
package app.order2

import app.checkout4.SuspendFetchCall
import app.form.FormService
import app.form.sendForm
import app.handler.ActionHandler
import app.navigation9.AnalyticsApiProvider
import app.router.auth.UserRepository
import cz.pridador.base.api.analytics.api.model.AnalyticsOrder
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.AnalyticsProducts
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.order.model.response.purchasedata.PostOrderData
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

class PurchaseAnalyticsHandler(
    private val analyticsApiProvider: AnalyticsApiProvider,
    private val formServiceKtor: FormService,
    private val userRepository: UserRepository,
) : ActionHandler {

    override val orderIdOrNull: Int? = null

    override suspend fun handle(action: AppAction): SideEffect? {
        val result = formServiceKtor.sendForm<PostOrderData>(action.form)

        // An empty purchaseEventData list tracks nothing, but the form has still been sent.
        result.purchaseEventData.forEach {
            val analyticsOrder = AnalyticsOrder(
                it.purchase_details.purchase_id,
                it.purchase_details.purchase_total_vat,
                it.purchase_details.purchase_tax,
                it.purchase_details.purchase_shipping,
            )
            val products = it.purchase_items.map {
                // Each purchase item becomes one product; only the first entry of
                // item_cat_seg_id_parsed is passed, and null is passed when that list is null or
                // empty.
                AnalyticsProduct(
                    it.item_id?: it.item_id,
                    it.item_id,
                    it.item_name,
                    it.item_cat_seg_id_parsed?.firstOrNull(),
                    it.item_price_vat,
                    it.item_quantity,
                )
            }
            // Authorization is read once per event; both the Authorized and Unauthorized states
            // carry AuthShared, so the currency resolves whether or not the user is signed in.
            val authShared: AuthShared = when (val authorization = userRepository.authorization.value) {
                is Authorization.Authorized -> authorization.data
                is Authorization.Unauthorized -> authorization.data
            }
            val purchase = OrderAnalyticsEvent.Purchase(
                products = AnalyticsProducts(products),
                order = analyticsOrder,
                currency = authShared.country.code(),
            )
            analyticsApiProvider.trackEvent(purchase)
        }

        return null
    }
}
