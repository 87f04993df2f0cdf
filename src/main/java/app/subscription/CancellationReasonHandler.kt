/*
 * Turns a cancellation reason and optional text into an OnCancelSubscriptionReasonUpdated intent
 * and sends it to the given view model. Both kind branches send the same intent, so the kind does
 * not change the outcome. A null text is passed on as is, and arguments of the wrong type throw
 * ClassCastException at the casts.
 */
package app.subscription

import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent
import app.mvi.BaseViewModel

class ViewModelReference(
    private val viewModel: BaseViewModel<*>, private val kind: Int
) : (Any?, Any?) -> Any {

    override operator fun invoke(o: Any?, o2: Any?): Any {
        val reason = o as OblaVelCancellationReasons.Reason
        val textProvider = o2 as String?
        when (this.kind) {
            0 -> {
                val updated = OblaVelCancellationIntent.OnCancelSubscriptionReasonUpdated(reason, textProvider)
                viewModel.onIntent(updated)
            }
            else -> {
                val updated =
                    OblaVelCancellationIntent.OnCancelSubscriptionReasonUpdated(reason, textProvider)
                viewModel.onIntent(updated)
            }
        }
        // Unit is returned only to satisfy the (Any?, Any?) -> Any signature.
        return Unit
    }
}
