/*
 * Immutable view state of the buyback user info screen. It carries the data holder, an optional
 * continue navigation, the confirmation state, a side effect, a one-shot message and the progress
 * dialog flag. Screen updates should go through copy.
 */
package buyback.userinfo

import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

internal data class BuybackUserInfoViewState(
    val state: DataHolder<*>,
    val continueCommand: NavCommand?,
    val confirmationState: BaseState,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: no data, no continue command, idle confirmation, a no-op side effect, an
     * empty message and the dialog hidden.
     */
    constructor() : this(
        state = EmptyDataHolder<Nothing>(),
        continueCommand = null,
        confirmationState = IdleState.instance,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null),
        progressDialogVisible = false
    )
}
