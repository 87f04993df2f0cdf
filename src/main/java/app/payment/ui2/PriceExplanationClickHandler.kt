/*
 * Turns each AppAction it receives into a QuickOrderIntent.OnPriceExplanationClicked, passes that
 * to onAction, and returns Unit; a non-AppAction argument throws ClassCastException.
 */
package app.payment.ui2

import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.utils.action.model.data.AppAction

class PriceExplanationClickHandler(onAction: (Any?) -> Any?) : (Any?) -> Any? {
    @JvmField
    val onAction: (Any?) -> Any? = onAction

    override fun invoke(o: Any?): Any? {
        val action = o as AppAction
        val clicked = QuickOrderIntent.OnPriceExplanationClicked(action)
        onAction.invoke(clicked)
        return Unit
    }
}
