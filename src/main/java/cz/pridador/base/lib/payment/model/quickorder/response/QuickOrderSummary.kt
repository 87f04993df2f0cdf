/*
 * Holds a quick-order summary as a kotlinx.serialization model: dialog texts, products, optional
 * vouchers, totals, payment methods, pickup places, consents and the actions for finishing and
 * updating the order. It has no logic, and its fields are set only through the constructor.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.api.cart.content.api.model.response.Consent
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * As a plain class, not a data class, it has no generated equals or copy, so two summaries with
 * equal contents are not equal. The totals are Doubles, and totalPriceFormatted is a separate
 * field that nothing here derives from them.
 */
@Serializable
class QuickOrderSummary(
    val dialogTitle: String?,
    val dialogSubTitle: String?,
    val isDeliveriesVisible: Boolean,
    val isVouchersEnabled: Boolean,
    val items: List<QuickOrderProduct>,
    val vouchers: List<QuickOrderVoucher>?,
    val totalPrice: Double,
    val totalPriceWithoutVat: Double,
    val totalPriceFormatted: String,
    val paymentMethods: List<QuickOrderPaymentMethod>,
    val orderFinishAction: AppAction,
    val orderUpdateAction: AppAction,
    val conditionsDescription: TextToBeFormatted?,
    val pickupPlacesForm: Form?,
    val personalPickupPlaces: QuickOrderPickupPlaceList?,
    val errorMessage: String?,
    val subscriptionType: String,
    val basketConsents: List<Consent>?,
)
