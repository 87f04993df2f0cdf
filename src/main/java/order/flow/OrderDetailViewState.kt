/*
 * Immutable state for the order detail screen. It holds loaded order data, ids, flags for visible
 * UI elements and a pending side effect.
 */
package order.flow

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response

data class OrderDetailViewState(
    val splitOrdersHeader: List<*>?,
    val orderViewData: DataHolder<*>,
    val orderId: String?,
    val refreshVisible: Boolean,
    val statusToShare: Any?,
    val showingConfirmation: Boolean,
    val paymentResultChecked: Boolean,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState {
    /**
     * Starting state: no order data or id, every flag false, and a SideEffect.doNothing() pending.
     */
    constructor() : this(null, PrilaNorEmpty, null, false, null, false, false, false, SideEffect.doNothing())
}
