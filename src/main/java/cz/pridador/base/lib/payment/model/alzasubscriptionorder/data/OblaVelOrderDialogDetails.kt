/*
 * Immutable order dialog state whose payment methods are held as a keyed list of sections rather
 * than a flat list.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.data

import app.cache.KeyedItemList
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodSection
import app.richtext.TextFormat

/**
 * subscriptionType is internal, so code outside this module cannot read it.
 */
data class OblaVelOrderDialogDetails(
    val isVouchersEnabled: Boolean,
    val items: List<OblaVelProduct>,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val voucherCode: String?,
    val paymentMethods: KeyedItemList<OblaVelPaymentMethodSection>,
    val orderFinishUrl: String,
    val conditionsDescription: TextFormat?,
    internal val subscriptionType: String,
)
