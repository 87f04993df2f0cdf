/*
 * Holds the admin login screen state: the entered email, a pending navigation side effect, a
 * one-shot message, and progress and autofill flags.
 */
package app.admin.login

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class AdminLoginViewState(
    val email: String,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    val setAutofillHint: Boolean
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * The empty state has a blank email, no side effect, an empty message event and both flags
     * false.
     */
    constructor() : this("", SideEffect.doNothing(), OneShotEvent<ViewStateMarker>(null), false, false)
}
