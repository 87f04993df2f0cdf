/*
 * Turns a clicked AppAction into a list intent for the view model: selector 0 sends
 * OnPurchasedProductClicked and every other selector sends OnCreateNewClicked, each carrying the
 * action as received.
 */
package app.complaint.ui

import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class ComplaintListClickHandler(val viewModel: ComplaintListViewModel, val selector: Int) : kotlin.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val action = p1 as AppAction
        when (selector) {
            0 -> viewModel.onIntent(ComplaintListIntent.OnPurchasedProductClicked(action))
            else -> viewModel.onIntent(ComplaintListIntent.OnCreateNewClicked(action))
        }
        return Unit
    }
}
