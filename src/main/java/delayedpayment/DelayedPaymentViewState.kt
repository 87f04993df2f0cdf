/*
 * Holds the screen's params, a one-shot message, the progress dialog's visibility and a pending
 * side effect; reducers derive new states with copy.
 */
package delayedpayment

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of the delayed payment screen.
 */
data class DelayedPaymentViewState(
    val params: DataHolder<*>,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * The starting state has no side effect, empty params, a message event wrapping null, and the
     * progress dialog hidden.
     */
    constructor() : this(
        sideEffect = SideEffect.doNothing(),
        params = EmptyDataHolder<Nothing>(),
        message = OneShotEvent(null),
        progressDialogVisible = false,
    )
}
