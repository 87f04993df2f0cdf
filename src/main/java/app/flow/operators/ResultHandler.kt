/*
 * Sends a loaded result to the PaymentCardsViewModel through updateState. Kind 0 treats the input
 * as a list and sends a ListItemSelector update. Any other kind treats the input as a
 * ResourceStateBase error and sends a BririNoLambda update.
 */
package app.flow.operators

import app.mvi.updateState
import app.productdetail.ui.ListItemSelector
import app.resourcestate.ResourceStateBase
import app.ui.content.BririNoLambda
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel

class ResultHandler(@JvmField val viewModel: PaymentCardsViewModel, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
         return when(kind) {
        0 -> { val response = ((p1 as Any) as List<*>)
                
                viewModel.updateState(ListItemSelector(response, 14)) }
        else -> { val error = ((p1 as Any) as ResourceStateBase)
                
                viewModel.updateState(BririNoLambda(8, error)) } }
    }

}
