/*
 * Serializable delivery place model with icon URL, name and availability, where any field may be
 * null.
 */
package cz.pridador.base.lib.detail.misc.model.response.galsalix

import kotlinx.serialization.Serializable

@Serializable
class PartnerDeliveryPlace(
    val iconUrl: String?,
    val name: String?,
    val availability: String?,
)
