/*
 * Holds the immutable summary screen state that the reducers in this package replace through copy:
 * a one-shot message, a side effect, a progress flag, confirmation and data states, and an
 * optional continue command.
 */
package app.flow15

import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

public data class Box2BoxSummaryViewState(
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    public val progressDialogVisible: Boolean = false,
    public val confirmationState: BaseState = IdleState.instance,
    public val state: DataHolder<*> = EmptyDataHolder<Nothing>(),
    public val continueCommand: SideEffect? = null,
) : Response, ViewStateMarker, SideEffectViewState
