/*
 * Holds the picker screen's list content, progress dialog flag, pending message and side effect.
 * The reducers in this package build each new state with copy, so any field a reducer does not
 * name keeps its previous value.
 */
package app.attachments.flow

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

data class PaymentCardPickerViewState(
    val listState: DataHolder<*>,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
) : Response, ViewStateMarker, SideEffectViewState {
    /**
     * Builds the starting state. message wraps null instead of being null because the field is
     * non-nullable, and the dialog starts hidden.
     */
    constructor() : this(
        listState = PrilaNorEmpty,
        progressDialogVisible = false,
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
    )
}
