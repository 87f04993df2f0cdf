/*
 * Holds the resolved root destination and a one-shot event for a new destination; the secondary
 * constructor starts with an empty event.
 */
package addressdelivery

import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.mvi.OneShotEvent
import app.mvi.Response

internal data class AddressDeliveryViewState(
    val root: ResolvedDestination,
    val newDestination: OneShotEvent<Any>,
) : Response {

    constructor(root: ResolvedDestination) : this(
        root = root,
        newDestination = OneShotEvent(null),
    )
}
