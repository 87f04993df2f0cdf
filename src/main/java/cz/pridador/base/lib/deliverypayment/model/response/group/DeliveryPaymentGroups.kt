/*
 * Serializable response model extending BaseResponse with delivery groups, optional tips, payments
 * and warnings.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings decoding needs every key, while
 * nullable ones also accept null.
 */
@Serializable
class DeliveryPaymentGroups(
    val deliveryGroups: List<DeliveryGroup>,
    val deliveryTip: String?,
    val paymentTip: String?,
    val payments: List<Payment>?,
    val warnings: List<String>?
) : BaseResponse()
