/*
 * Serializable bundle pairing the service info to choose from with a receiver typed to
 * PickedServiceInfo.
 */
package cz.pridador.base.cart.content.model.data

import app.marker3.CollectorScope
import kotlinx.serialization.Serializable

@Serializable
data class PickServiceParams(
    val pickServiceInfo: PickServiceInfo,
    val resultReceiver: CollectorScope<PickedServiceInfo>,
)
