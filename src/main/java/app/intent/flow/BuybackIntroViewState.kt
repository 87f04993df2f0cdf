/*
 * A data class holding the buyback intro screen's data, a pending side effect, a one-shot message
 * and whether the progress dialog shows; reducers change it through copy.
 */
package app.intent.flow

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class BuybackIntroViewState(
    val state: DataHolder<*>,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * The no-argument constructor gives the starting state: empty data, a side effect that does
     * nothing, an event carrying null and no progress dialog.
     */
    constructor() : this(
        PrilaNorEmpty,
        SideEffect.doNothing(),
        OneShotEvent(null),
        false,
    )
}
