package app.valrotec

import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Click handler for the "Open Locker" button. Dispatches
 * [ValroTecIntent.OnOpenLockerClicked] with the clicked action on the
 * parent [ValroTecViewModel].
 */
class OpenLockerClickHandler(
    val viewModel: ValroTecViewModel,
) : (Any?) -> Any? {

    /**
     * A non-AppAction argument throws ClassCastException before any intent is sent; the result is
     * always Unit.
     */
    override fun invoke(obj: Any?): Any? {
        val action = obj as AppAction
        val clicked = ValroTecIntent.OnOpenLockerClicked(action)
        viewModel.onIntent(clicked)
        return Unit
    }
}
