package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import kotlinx.serialization.Serializable

/**
 * A product shown in a complaint guide step; count is how many pieces the complaint covers.
 */
@Serializable
data class BasicProduct(
    val imageUrl: String,
    val count: Long?,
    val serialNumber: String?
) {
    /** Passes the response's fields through, so a missing count or serial number stays null. */
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct) : this(
        imageUrl = response.imageUrl,
        count = response.count,
        serialNumber = response.serialNumber
    )
}
