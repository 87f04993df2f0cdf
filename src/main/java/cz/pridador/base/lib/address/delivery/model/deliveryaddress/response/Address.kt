/*
 * Address entry read with kotlinx.serialization; zip and location accept null when decoded.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import kotlinx.serialization.Serializable

@Serializable
class Address(
    val name: String,
    val label: String,
    val regionalStructures: RegionalStructures,
    val zip: String?,
    val location: String?,
)
