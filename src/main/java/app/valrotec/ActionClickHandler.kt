/*
 * Wraps a ValroTecViewModel as a plain (AppAction) -> Unit callback, so that each click on an
 * action becomes one OnActionClicked intent sent to that view model.
 */
package app.valrotec

import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class ActionClickHandler(
    private val viewModel: ValroTecViewModel,
) : (AppAction) -> Unit {
    override fun invoke(action: AppAction) {
        viewModel.dispatch(ValroTecIntent.OnActionClicked(action))
    }
}
