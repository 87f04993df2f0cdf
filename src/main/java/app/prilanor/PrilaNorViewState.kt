/*
 * Immutable PrilaNor screen state that combines loaded items, a one-shot message and a pending
 * side effect, so it can serve as a Response, SideEffectViewState and ViewStateMarker.
 */
package app.prilanor

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import app.ui.message.EventMessage
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class PrilaNorViewState(
    val state: DataHolder<PrilaNorItems>,
    override val message: OneShotEvent<EventMessage>,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * This is the initial state: PrilaNorEmpty data, a OneShotEvent holding null, and
     * SideEffect.doNothing().
     */
    constructor() : this(
        state = PrilaNorEmpty,
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing()
    )
}
