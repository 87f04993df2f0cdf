/*
 * Immutable state of the student card form, with its card fields, a one-shot message, the progress
 * dialog flag and a pending navigation side effect.
 */
package app.delivery.reducer

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class StudentFormViewState(
    val cardHash: String?,
    val cardNumber: String?,
    val name: String?,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, ViewStateMarker, SideEffectViewState {
    /**
     * Empty start state: all three strings are null, the event holds null, the dialog is hidden
     * and the side effect does nothing.
     */
    constructor() : this(null, null, null, OneShotEvent(null), false, SideEffect.doNothing())
}
