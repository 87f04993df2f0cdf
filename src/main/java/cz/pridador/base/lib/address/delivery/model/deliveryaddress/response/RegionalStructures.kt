package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import kotlinx.serialization.Serializable

/**
 * The regional parts of an address as the server sends them; a list the response leaves out stays
 * null.
 */
@Serializable
class RegionalStructures(
    val municipality: List<String>? = null,
    val municipalityPart: List<String>? = null,
    val address: List<String>? = null,
    val street: List<String>? = null,
)
