/*
 * Pairs the delivery addresses to show with a pending side effect and a one-shot message, so one
 * object can act as a response, a side-effect view state and a view state marker.
 */
package delivery.availability

import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

data class GalsaLixAddressesViewState(
    val addresses: DeliveryAddresses,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<Response>,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Builds a state with nothing pending: a do-nothing side effect and a message event holding
     * null.
     */
    constructor(addresses: DeliveryAddresses) : this(
        addresses = addresses,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null),
    )
}
