/*
 * Immutable state of the verification-method selection screen; reducers such as FinishBririNo
 * return changed copies through copy, and the base interfaces expose its message and side effect.
 */
package app.detail.flow

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class VerifiedUserAuthenticationSelectViewState(
    val contentState: DataHolder<*>,
    val bankIdConditionsExpanded: Boolean,
    val personalIdConditionsExpanded: Boolean,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state: empty content, both sections collapsed, no message, dialog hidden and a
     * do-nothing side effect.
     */
    constructor() : this(
        PrilaNorEmpty,
        bankIdConditionsExpanded = false,
        personalIdConditionsExpanded = false,
        OneShotEvent(null),
        progressDialogVisible = false,
        SideEffect.doNothing()
    )
}
