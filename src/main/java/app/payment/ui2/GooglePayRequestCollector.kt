/*
 * Handles each Google Pay request emitted by a flow: it starts loading the payment data and
 * registers a PaymentTaskListener (variant 20) that gets the view model and the activity-result
 * launcher for when the task completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import cz.pridador.base.lib.payment.model.data.GooglePayRequest
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import kotlinx.coroutines.flow.FlowCollector
import tasks.PaymentTaskListener

class GooglePayRequestCollector(
    val viewModel: GooglePayViewModel,
    val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : FlowCollector<GooglePayRequest> {
    override suspend fun emit(value: GooglePayRequest) {
        // Destructures the emitted request into its payments client and its payment data request.
        val (paymentsClient, paymentDataRequest) = value
        val task = paymentsClient.loadPaymentData(paymentDataRequest)
        // `emit` returns once the listener is attached and does not wait for the task, so a later
        // emission can start a new load before the earlier one finishes.
        task.addOnCompleteListener(PaymentTaskListener(viewModel, 20, launcher))
    }
}
