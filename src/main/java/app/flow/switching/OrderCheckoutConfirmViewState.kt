/*
 * Immutable state of the checkout confirm screen: content, a progress dialog flag, a one-shot
 * message and a pending side effect. Reducers such as FinishBririNo derive new states through
 * copy.
 */
package app.flow.switching

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OrderCheckoutConfirmViewState(
    val content: DataHolder<*>,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Initial state: empty content, no dialog, a message event with a null payload and a
     * do-nothing side effect.
     */
    constructor() : this(
        content = EmptyDataHolder<Nothing>(),
        progressDialogVisible = false,
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing()
    )
}
