/*
 * Routes values from an upstream flow into a downstream collector. The integer kind, fixed at
 * construction, decides whether a value is passed on unchanged because its intent matches a type,
 * has a field pulled out of it, or is wrapped in a new object. Most kinds take an (intent, state)
 * pair, while kind 12 expects a number, kind 18 an ObroRenParams and kind 21 an Authorization.
 * Values that fail a filter are dropped without notice. A value of the wrong shape makes the cast
 * throw ClassCastException.
 */
package app.intent.flow

import obroren.ObroRenViewState
import buy.product.BuyProductData
import cz.pridador.base.api.catalog.api.model.data.ProductBuyType
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationIntent
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import deliveryreservation.ReservationContent
import kotlinx.coroutines.flow.FlowCollector
import reservationeffect.ActionEffect

/**
 * Collector that filters or maps each value according to [kind] and passes the result on to [collector].
 * Most kinds expect an (intent, state) pair and pass it on only for one intent type.
 */
class IntentFilterCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each call emits at most one value and suspends until collector.emit returns. Any kind
     * outside 0..28 falls to the else branch, which filters for
     * OrderAddProductIntent.OnItemClicked.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0, 1 and 3 apply the same test. The whole pair is forwarded, not just the
            // intent, so downstream still sees the state.
            0 -> if ((value as Pair<*, *>).first is BuybackIntroIntent.OnActionClicked) collector.emit(value)
            1 -> if ((value as Pair<*, *>).first is BuybackIntroIntent.OnActionClicked) collector.emit(value)
            2 -> if ((value as Pair<*, *>).first is BuybackIntroIntent.OnViewInitialized) collector.emit(value)
            3 -> if ((value as Pair<*, *>).first is BuybackIntroIntent.OnActionClicked) collector.emit(value)
            4 -> {
                // The filter kinds test the type, but this kind casts it directly. A pair whose
                // first is not OnViewInitialized therefore throws instead of being skipped.
                val form: Form = ((value as Pair<*, *>).first as BuybackIntroIntent.OnViewInitialized).params.form
                collector.emit(form)
            }
            // This uses the same direct cast, so the upstream must deliver only OnNavClicked
            // intents here.
            5 -> { val navigationReference = ((value as Pair<*, *>).first as BuybackIntroIntent.OnNavClicked).navigationReference; collector.emit(navigationReference) }
            6 -> { val action: AppAction = ((value as Pair<*, *>).first as BuybackIntroIntent.OnActionClicked).action; collector.emit(action) }
            7 -> if ((value as Pair<*, *>).first is DeliveryReservationIntent.OnViewInitialized) collector.emit(value)
            8 -> if ((value as Pair<*, *>).first is DeliveryReservationIntent.OnCancelClicked) collector.emit(value)
            9 -> if ((value as Pair<*, *>).first is DeliveryReservationIntent.OnActionClick) collector.emit(value)
            // This reads the state half of the pair, not the intent, and wraps the reservation
            // detail's noAction in an ActionEffect.
            10 -> { val noAction = ActionEffect(((value as Pair<*, *>).second as ReservationContent).data.reservationDetail.noAction); collector.emit(noAction) }
            11 -> { val action = ActionEffect(((value as Pair<*, *>).first as DeliveryReservationIntent.OnActionClick).action); collector.emit(action) }
            // Only zero passes. For example, 0 and 0L are forwarded and 3 is dropped. Because
            // toInt truncates, 0.7 also passes.
            12 -> if ((value as Number).toInt() == 0) collector.emit(value)
            13 -> if ((value as Pair<*, *>).first is ObroRenIntent.OnViewInitialized) collector.emit(value)
            14 -> if ((value as Pair<*, *>).first is ObroRenIntent.OnBuyClicked) collector.emit(value)
            15 -> if ((value as Pair<*, *>).first is ObroRenIntent.OnInfoClicked) collector.emit(value)
            16 -> if ((value as Pair<*, *>).first is ObroRenIntent.OnToolbarArrowClicked) collector.emit(value)
            17 -> { val params = ((value as Pair<*, *>).first as ObroRenIntent.OnViewInitialized).params; collector.emit(params) }
            // This builds a buy request of Normal type from the product id alone.
            18 -> { val params = value as ObroRenParams; collector.emit(BuyProductData(params.productId, ProductBuyType.Normal)) }
            // When dataOrNull returns null, meaning the content state holds no data, nothing is
            // emitted.
            19 -> { val params = ((value as Pair<*, *>).second as ObroRenViewState).contentState.dataOrNull(); if (params != null) collector.emit(params) }
            20 -> {
                val params = ((value as Pair<*, *>).second as ObroRenViewState).contentState.dataOrNull()
                val termsUrl = params?.termsUrl
                // A value is emitted only when both the content data and its termsUrl are present.
                if (termsUrl != null) collector.emit(termsUrl)
            }
            // Both branches forward the wrapped data, so downstream gets the same kind of value
            // whether or not the user is authorized.
            21 -> when (val authorization = value as Authorization<*>) {
                is Authorization.Authorized -> { val data = authorization.data; collector.emit(data) }
                is Authorization.Unauthorized -> { val data = authorization.data; collector.emit(data) }
            }
            // Kinds 22 and 23 apply the same filter.
            22 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnSearchChanged) collector.emit(value)
            23 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnSearchChanged) collector.emit(value)
            24 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnReloadClicked) collector.emit(value)
            25 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnViewInitialized) collector.emit(value)
            26 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnViewInitialized) collector.emit(value)
            27 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnItemActionClicked) collector.emit(value)
            28 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnSheetClosed) collector.emit(value)
            else -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnItemClicked) collector.emit(value)
        }
    }
}
