/*
 * Serializable gift entry with a name and an image URL; neither field has a default, so both must
 * be present when decoding.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response

import kotlinx.serialization.Serializable

@Serializable
data class Gift(val name: String, val imageUrl: String)
