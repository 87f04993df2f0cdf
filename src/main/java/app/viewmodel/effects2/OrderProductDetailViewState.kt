/*
 * Holds one screen state: loaded detail and accessories, the chosen product id, a one-shot
 * message, a progress dialog flag and a pending side effect.
 */
package app.viewmodel.effects2

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OrderProductDetailState(
    val detail: DataHolder<*>,
    val productId: Int?,
    val accessories: DataHolder<*>,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state: nothing loaded, no product id, an empty message event, the dialog hidden and
     * a side effect that does nothing.
     */
    constructor() : this(
        detail = EmptyDataHolder<Nothing>(),
        productId = null,
        accessories = EmptyDataHolder<Nothing>(),
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing()
    )
}
