/*
 * Holds the immutable showroom picker screen state: a pending side effect, a one-shot message
 * event and the progress dialog flag. Reducers change it through copy.
 */
package app.showroom

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class PickShowroomViewState(
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starting state: no side effect, a message event holding null, and the progress dialog
     * hidden.
     */
    constructor() : this(
        SideEffect.doNothing(),
        OneShotEvent(null),
        false,
    )
}
