/*
 * Marks one payment method as selected. Kind 0 rebuilds the dialog details so that each option in
 * each section has selected true exactly when its method equals the given one, and false
 * otherwise. Any other kind applies a kind 0 instance to the view state's content through
 * mapValue.
 */
package app.payment.subscription2

import app.cache.KeyedItemList
import app.ui2.mapValue
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod

// kind 0 marks the selected option in the dialog details, any other kind applies that to the view state.
class PaymentMethodSelector(
    val method: OblaVelOrderPaymentMethod,
    val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val details = value as OblaVelOrderDialogDetails
            // Sections and options are rebuilt as new keyed lists, so a previous selection on
            // another method is cleared rather than kept.
            details.copy(paymentMethods = KeyedItemList(details.paymentMethods.values.map { sectionItem ->
                sectionItem.copy(items = KeyedItemList(sectionItem.items.values.map { optionItem ->
                    optionItem.copy(selected = optionItem.method == method)
                }, null, IdentityMapper.PASS_THROUGH_SECOND))
            }, null, IdentityMapper.PASS_THROUGH))
        }
        else -> {
            val state = value as OblaVelOrderViewState
            @Suppress("UNCHECKED_CAST")
            val selectInDetails = PaymentMethodSelector(method, 0)
                as (OblaVelOrderDialogDetails) -> OblaVelOrderDialogDetails
            state.copy(contentState = state.contentState.mapValue(selectInDetails))
        }
    }
}
