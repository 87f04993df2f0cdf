/*
 * Immutable screen state that holds content, a progress-dialog flag and a pending side effect;
 * reducers derive each new state with copy.
 */
package app.quickorder

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class QuickOrderConfirmationViewState(
    val contentState: DataHolder<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : SideEffectViewState, Response {
    /**
     * The initial state has empty content, a hidden dialog and a side effect that does nothing.
     */
    constructor() : this(
        contentState = EmptyDataHolder<Nothing>(),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing(),
    )
}
