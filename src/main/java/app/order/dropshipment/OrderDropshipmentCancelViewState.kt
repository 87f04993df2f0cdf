/*
 * Holds the view state for the dropshipment-cancel screen: content, progress-dialog visibility, a
 * pending side effect and a one-shot message.
 */
package app.order.dropshipment

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * The data field is typed Nothing?, so it can only ever be null.
 */
data class OrderDropshipmentCancelViewState(
    val data: Nothing? = null,
    val contentState: DataHolder<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * The initial state has empty content, no progress dialog, a side effect that does nothing and
     * a message event holding null.
     */
    constructor() : this(
        contentState = PrilaNorEmpty,
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null)
    )
}
