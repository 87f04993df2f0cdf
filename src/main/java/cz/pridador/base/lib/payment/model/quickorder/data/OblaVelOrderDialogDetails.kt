package cz.pridador.base.lib.payment.model.quickorder.data

import adapter.AdapterData
import conditions.ConditionsText

/**
 * Same fields as the dialog info, except that payment methods are held as AdapterData and not as a
 * list.
 */
data class OblaVelOrderDialogDetails(
    val isVouchersEnabled: Boolean,
    val items: List<QuickOrderProduct>,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val voucherCode: String?,
    val paymentMethods: AdapterData,
    val orderFinishUrl: String,
    val conditionsDescription: ConditionsText?,
)
