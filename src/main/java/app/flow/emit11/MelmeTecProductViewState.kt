package app.flow.emit11

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response

data class MelmeTecProductViewState(
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<*>,
    override val message: OneShotEvent<*>,
) : Response,
    SideEffectViewState,
    ViewStateMarker {

    /**
     * Initial state with no side effect, the progress dialog hidden, the PrilaNorEmpty data
     * holder and an empty one-shot message. The updaters only copy from this state, so these
     * values hold until the first reducer runs.
     */
    constructor() : this(
        sideEffect = SideEffect.Companion.doNothing(),
        progressDialogVisible = false,
        state = PrilaNorEmpty,
        message = OneShotEvent(null)
    )
}
