package cz.pridador.base.lib.payment.model.quickorder.data

import app.resource.LocalizedText
import textformat.formatted
import app.richtext.TextFormat
import textformat.FormattedTextData
import textformatting.TextToBeFormattedMapper
import appaction.ActionMapper
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted

data class OblaVelOrderDialogInfo(
    val isVouchersEnabled: Boolean,
    val items: List<QuickOrderProduct>,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val voucherCode: String?,
    val paymentMethods: List<QuickOrderPaymentMethod>,
    val orderFinishUrl: String,
    val conditionsDescription: TextFormat?,
) {
    /**
     * Builds the data model from the response. Items and payment methods are each converted one by
     * one, so empty lists stay empty, and only the href of the mapped finish action is kept as the
     * URL.
     */
    constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.OblaVelOrderDialogInfo) : this(
        response.isVouchersEnabled,
        response.items.map { QuickOrderProduct(it) },
        response.totalPrice,
        response.totalPriceFormatted,
        response.voucherCode,
        response.paymentMethods.map { QuickOrderPaymentMethod(it) },
        ActionMapper.map(response.orderFinishAction).href,
        conditionsDescription = conditionsOf(response.conditionsDescription),
    )

    companion object {
        // A null description gives null, with no empty conditions text. Otherwise the mapped text
        // and its formats go into a FormattedTextData, and the same formats are passed both to
        // build the formatted text and as their own argument.
        private fun conditionsOf(conditionsDescription: TextToBeFormatted?): TextFormat? {
            return conditionsDescription?.let {
                TextToBeFormattedMapper.map(
                    cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(it)
                ).let { (text, formats) ->
                    FormattedTextData(
                        false,
                        LocalizedText.formatted(text, formats),
                        formats,
                    )
                }
            }
        }
    }
}
