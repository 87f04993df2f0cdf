/*
 * Holds a state description together with pickup info, which may be null.
 */
package app.support

import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.data.state.PickupInfo

data class PickupParams(
    val stateDescription: TextFormat,
    val pickUpInfo: PickupInfo?,
) {
    /**
     * The printed name is Params, not PickupParams, for example Params(stateDescription=…,
     * pickUpInfo=null).
     */
    override fun toString(): String = "Params(stateDescription=$stateDescription, pickUpInfo=$pickUpInfo)"
}
