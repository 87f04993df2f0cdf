/*
 * Response model for one commodity line in an order detail preview, read with
 * kotlinx.serialization.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

/**
 * Only commodityName and count must be non-null; count is a Float, so fractional quantities fit.
 */
@Serializable
class OrderDetailPreviewItem(
    val self: Descriptor?,
    val commodityUrl: String?,
    val commodityName: String,
    val imageUrl: String?,
    val count: Float,
    val commodityDetail: AppAction?
)
