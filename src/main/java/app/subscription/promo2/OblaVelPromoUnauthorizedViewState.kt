/*
 * An immutable view state that holds the data, a pending side effect, a one-shot message and a
 * progress-dialog flag. The functions in this package change it only through copy.
 */
package app.subscription.promo2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OblaVelPromoUnauthorizedViewState(
    val state: DataHolder<*>,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * This is the starting state: empty data, a do-nothing side effect, a message carrying null,
     * and the dialog hidden.
     */
    constructor() : this(
        sideEffect = SideEffect.doNothing(),
        state = PrilaNorEmpty,
        message = OneShotEvent(null),
        progressDialogVisible = false,
    )
}
