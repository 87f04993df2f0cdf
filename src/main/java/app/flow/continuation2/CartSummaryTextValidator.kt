package app.flow.continuation2

import app.mvi.Mapper
import app.personaldata.FormValueDispatcher
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class CartSummaryTextValidator(private val vm: CartSummaryViewModel, private val flow: Function3<*, *, *, *>) {
    /**
     * Creates a [app.mvi.Mapper] for the billing form from the given text and validation state.
     */
    fun billingFieldMapper(text: String, state: ValidationState): Mapper {
        // The last argument tells the dispatcher which form it is: 4 for billing, 5 for delivery,
        // 6 for insurance.
        return vm.onBillingFormFlow.invoke(FormValueDispatcher(flow, text, state, 4))
    }

    /**
     * Creates a [app.mvi.Mapper] for the delivery form from the given text and validation state.
     */
    fun deliveryFieldMapper(text: String, state: ValidationState): Mapper {
        // Uses the same flow and text as billing, but with tag 5 for the delivery form.
        return vm.onDeliveryFormFlow.invoke(FormValueDispatcher(flow, text, state, 5))
    }

    /**
     * Creates a [app.mvi.Mapper] for the insurance form from the given text and validation state.
     */
    fun insuranceFieldMapper(text: String, state: ValidationState): Mapper {
        // Tag 6 routes the value to the insurance form.
        return vm.onInsuranceFormFlow.invoke(FormValueDispatcher(flow, text, state, 6))
    }
}
