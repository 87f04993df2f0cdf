/*
 * Holds a payment client together with its request so both can be passed around as one value.
 */
package cz.pridador.base.lib.payment.model.data

import googlepay.CancellationSubmitContinuation
import googlepay.ConstantEmitContinuation

data class GooglePayRequest(
    val paymentClient: CancellationSubmitContinuation,
    val request: ConstantEmitContinuation
)
