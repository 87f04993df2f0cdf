/*
 * Holds order view state: a pending side effect, whether a progress dialog shows, and a data
 * holder; the empty constructor starts from SideEffect.doNothing(), no dialog and PrilaNorEmpty.
 */
package app.flow.emit8

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response

data class MelmeTecOrderViewState(
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<*>,
) : Response, SideEffectViewState {

    constructor() : this(SideEffect.doNothing(), false, PrilaNorEmpty)
}
