package app.buyback3

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class BuybackStateViewState(
    public val state: DataHolder<*>,
    public override val sideEffect: SideEffect,
    public override val message: OneShotEvent<*>,
    public val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starting state: no side effect, an empty message event and no progress dialog, with
     * PrilaNorEmpty as the initial data holder.
     */
    constructor() : this(PrilaNorEmpty, SideEffect.doNothing(), OneShotEvent(null), false)
}
