package cz.pridador.base.lib.order.complaint.guide.model.guide.common.response

import kotlinx.serialization.Serializable

/**
 * Wire shape of a product shown in a complaint guide step: its image, how many pieces the
 * complaint covers and its serial number when it has one.
 */
@Serializable
data class BasicProduct(
    val imageUrl: String,
    val count: Long? = null,
    val serialNumber: String? = null
)
