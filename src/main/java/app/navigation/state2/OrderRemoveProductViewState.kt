/*
 * Immutable view state holding whether the progress dialog shows and the side effect to run next.
 */
package app.navigation.state2

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OrderRemoveProductViewState(
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response,
    SideEffectViewState {

    /**
     * The no-argument constructor gives the initial state, with the dialog hidden and a side
     * effect that does nothing.
     */
    @Suppress("unused")
    constructor() : this(false, SideEffect.doNothing())
}
