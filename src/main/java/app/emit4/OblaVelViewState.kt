/*
 * Holds the subscription screen's state: overview content, optional transactions and cancellation
 * reasons, a one-shot message, the progress dialog flag and a pending side effect.
 */
package app.emit4

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.oblavel.model.data.OblaVelContentState
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class SubscriptionViewState(
    val overview: OblaVelContentState,
    val transactions: OblaVelTransactions?,
    val cancellationReasons: Any? = null,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * The starting state is Loading, with no transactions or reasons, a message event holding
     * null, the dialog hidden and a do-nothing side effect.
     */
    constructor() : this(
        OblaVelContentState.Loading,
        null,
        null,
        OneShotEvent(null),
        false,
        SideEffect.doNothing(),
    )
}
