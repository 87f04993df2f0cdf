/*
 * Models the payment card choice as either one fixed new-card option or a specific card with its
 * own id, label and optional cost estimate texts.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import app.resource.LocalizedText
import app.checkout3.PaymentMiscLabels

sealed class PaymentCardInfo {

    abstract val cardId: Int
    abstract val label: LocalizedText

    data object NewCard : PaymentCardInfo() {
        /**
         * Always 0, unlike Selected, whose id comes from the caller.
         */
        override val cardId: Int = 0
        override val label: LocalizedText = PaymentMiscLabels.newCardOption
    }

    data class Selected(
        override val cardId: Int,
        override val label: LocalizedText,
        val costEstimateInfoTexts: CostEstimateInfoTexts?,
    ) : PaymentCardInfo()
}
