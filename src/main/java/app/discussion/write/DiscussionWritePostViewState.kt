/*
 * Immutable snapshot of the discussion post editor screen, combining content, footer and
 * confirmation sub-states with a one-time message, the progress-dialog flag and a pending side
 * effect for navigation handling.
 */
package app.discussion.write

import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.DefaultPaymentStyle
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.mvi.ViewState
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class DiscussionWritePostViewState(
    val contentState: DataHolder<*>,
    val footerState: ViewState,
    val confirmationState: BaseState,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state: the message event holds null, the progress dialog is hidden and the side
     * effect does nothing.
     */
    constructor() : this(
        contentState = PrilaNorEmpty,
        footerState = DefaultPaymentStyle,
        confirmationState = IdleState.instance,
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing(),
    )
}
