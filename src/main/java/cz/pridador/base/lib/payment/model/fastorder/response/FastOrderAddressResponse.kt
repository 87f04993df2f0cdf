/*
 * Decodes one address entry from JSON; JsonNames also accepts the keys k and v for id and address.
 */
package cz.pridador.base.lib.payment.model.fastorder.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class FastOrderAddressResponse(
    @JsonNames("k")
    val id: Int,
    @JsonNames("v")
    val address: String?
)
