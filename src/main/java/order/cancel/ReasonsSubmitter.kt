package order.cancel

import app.intent.payment.MultiInvokeFunction1
import app.mvi.BaseViewModel
import app.backhandler.StateUpdateLambda
import app.resource.LocalizedText
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel

/**
 * Hands the reasons callbacks to [handler] as reducers; [kind] selects the callback.
 */
class ReasonsSubmitter(
    private val handler: OrderCancelViewModel,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The argument order differs by kind: kind 0 takes a title then a list, while every other
        // kind takes a list then a Boolean.
        return when (kind) {
            0 -> {
                val title = p1 as LocalizedText
                val list = p2 as List<*>
                // Kind 22 of MultiInvokeFunction1 is paired with this title and list; changing
                // either number changes which state update runs.
                val modifier = MultiInvokeFunction1(title, 22, list)
                BaseViewModel.createReducer(handler, modifier)
            }
            else -> {
                val list = p1 as List<*>
                val booleanValue = p2 as Boolean
                // The number 2 selects the StateUpdateLambda variant and must match what that
                // effect expects.
                val eff = StateUpdateLambda(list, booleanValue, 2)
                BaseViewModel.createReducer(handler, eff)
            }
        }
    }
}
