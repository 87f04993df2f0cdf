/*
 * Holds the immutable state of the delayed-payment proxy screen: two flags the view model
 * persists, plus a side effect. The empty constructor starts with both flags false and a side
 * effect that does nothing.
 */
package app.delayedpayment

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.Response

internal data class DelayedPaymentProxyViewState(
    val showingSuccessDialog: Boolean,
    val formShown: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState {

    constructor() : this(
        showingSuccessDialog = false,
        formShown = false,
        sideEffect = SideEffect.doNothing(),
    )
}
