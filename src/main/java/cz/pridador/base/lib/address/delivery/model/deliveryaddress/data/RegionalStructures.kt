/*
 * Holds nullable lists of names for municipality, municipality part, address and street, taken
 * from the response model.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.RegionalStructures as ResponseRegionalStructures

/**
 * As a plain class it compares by identity, so equal Address values need the same instance here.
 */
class RegionalStructures(
    val municipality: List<String>?,
    val municipalityPart: List<String>?,
    val address: List<String>?,
    val street: List<String>?,
) {
    constructor(response: ResponseRegionalStructures): this(
        municipality = response.municipality,
        municipalityPart = response.municipalityPart,
        address = response.address,
        street = response.street
    )
}
