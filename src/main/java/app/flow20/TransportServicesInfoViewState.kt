/*
 * Immutable state of the transport services info screen, updated by copying. Alongside content, a
 * conditions-check flag and progress dialog visibility, it carries the message and side effect
 * that its interfaces require.
 */
package app.flow20

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class TransportServicesInfoViewState(

    val contentState: DataHolder<*>,

    val isConditionsCheck: Boolean,

    override val message: OneShotEvent<*>,

    val progressDialogVisible: Boolean,

    override val sideEffect: SideEffect

) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Start state: content empty, conditions check on, a message event holding null, the dialog
     * hidden and a side effect that does nothing.
     */
    constructor() : this(

        PrilaNorEmpty,

        true,

        OneShotEvent(null),

        false,

        SideEffect.doNothing()

    )

}
