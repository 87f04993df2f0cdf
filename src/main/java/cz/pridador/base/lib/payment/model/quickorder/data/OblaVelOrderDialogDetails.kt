package cz.pridador.base.lib.payment.model.quickorder.data

import app.cache.KeyedItemList
import app.richtext.TextFormat

/**
 * Same fields as the dialog info, except that payment methods are held as a KeyedItemList and not as a
 * list.
 */
data class OblaVelOrderDialogDetails(
    val isVouchersEnabled: Boolean,
    val items: List<QuickOrderProduct>,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val voucherCode: String?,
    val paymentMethods: KeyedItemList<*>,
    val orderFinishUrl: String,
    val conditionsDescription: TextFormat?,
)
