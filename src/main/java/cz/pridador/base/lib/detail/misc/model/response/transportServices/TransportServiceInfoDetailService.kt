/*
 * Holds one transport service for kotlinx.serialization: a required name, an optional price kept
 * as text, and an optional linked product.
 */
package cz.pridador.base.lib.detail.misc.model.response.transportServices

import kotlinx.serialization.Serializable

@Serializable
data class TransportServiceInfoDetailService(
    val name: String,
    val price: String?,
    val product: TransportServiceInfoProduct?,
)
