/*
 * Immutable state of the info-from-form dialog: its content, finish and progress flags, a one-shot
 * message and a pending side effect.
 */
package app.flow25

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class InfoFromFormDialogViewState(
    val contentState: DataHolder<*>,
    val finish: Boolean,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: PrilaNorEmpty content, not finished, no message, progress hidden and a
     * do-nothing side effect.
     */
    constructor() : this(
        PrilaNorEmpty,
        false,
        OneShotEvent(null),
        false,
        SideEffect.doNothing(),
    )
}
