/*
 * Holds an optional message and a pending side effect for the screen's view model.
 */
package app.garmelor.state

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of the lock cart screen.
 */
data class GarmeLorViewState(
    val message: String?,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState {

    /**
     * This is the empty state: there is no message and the side effect does nothing.
     */
    constructor() : this(
        message = null,
        sideEffect = SideEffect.doNothing(),
    )

}
