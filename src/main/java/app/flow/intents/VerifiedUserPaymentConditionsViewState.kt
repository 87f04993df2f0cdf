/*
 * Immutable view state changed only by copying through reducers such as ConditionsStateMapper and
 * FinishBririNo. It holds content, a one-shot message, a progress-dialog flag and a navigation
 * side effect.
 */
package app.flow.intents

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.EventMessage
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

public data class VerifiedUserPaymentConditionsViewState(
    public val contentState: DataHolder<*>,
    public override val message: OneShotEvent<EventMessage>,
    public val progressDialogVisible: Boolean,
    public override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * The starting state has PrilaNorEmpty content and a OneShotEvent wrapping null. The dialog is
     * hidden and the side effect is SideEffect.doNothing().
     */
    public constructor() : this(
        contentState = PrilaNorEmpty,
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing()
    )
}
