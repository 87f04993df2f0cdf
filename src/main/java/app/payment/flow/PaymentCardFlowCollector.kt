/*
 * Collector that turns each flow value into a reducer and emits it downstream, with kind choosing
 * the conversion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.flow

import app.mvi.createReducer
import app.payment.form.CardFormVisibilityState
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentCardFlowCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: NewPaymentCardViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> {
            value as CardFormVisibilityState
            // Kind 0 replaces the whole view state with the received CardFormVisibilityState.
            collector.emit(viewModel.createReducer { value })
        }

        else -> {
            value as Boolean
            collector.emit(
                viewModel.createReducer {
                    // The icons change only while the number row is visible. With the row shown,
                    // true turns success on and error off. With the row hidden, both icons keep
                    // their old values.
                    this.copy(
                        isSuccessIconVisible =
                        if (this.isNumberRowVisible) value else this.isSuccessIconVisible,
                        isErrorIconVisible =
                        if (this.isNumberRowVisible) !value else this.isErrorIconVisible
                    )
                }
            )
        }
    }
}
