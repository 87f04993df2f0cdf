/*
 * Holds the recipient screen's view state as an immutable data class; the no-argument constructor
 * gives the starting state: no message, a do-nothing side effect, a hidden progress dialog and an
 * EmptyDataHolder.
 */
package box2box.recipient.reducer

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class RecipientViewState(
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<*>,
) : Response, SideEffectViewState, ViewStateMarker {

    constructor() : this(
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false,
        state = EmptyDataHolder<Nothing>(),
    )
}
