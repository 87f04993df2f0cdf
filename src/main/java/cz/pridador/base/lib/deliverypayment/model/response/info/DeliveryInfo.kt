/*
 * Serializable model of one delivery option in a delivery/payment response: ids, display texts,
 * string prices plus a numeric price, and an optional time frame.
 */
package cz.pridador.base.lib.deliverypayment.model.response.info

import cz.pridador.base.lib.deliverypayment.model.response.time.DeliveryTimeFrame
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every key unless the decoder is
 * configured otherwise.
 */
@Serializable
class DeliveryInfo(
    val alzaBoxName: String?,
    val availability: String?,
    val deliveryCanPickDeliveryTime: Boolean,
    val deliveryGroupId: Int,
    val deliveryGroupPrice: String?,
    val deliveryId: Int,
    val deliveryItemType: String?,
    val deliveryName: String?,
    val deliveryPrice: String?,
    val deliveryServicesIds: List<Int>?,
    val deliveryTimeFrame: DeliveryTimeFrame?,
    val deliveryVariantId: Int?,
    val imgUrl: String?,
    val parcelShopId: Int?,
    val price: Double?,
    val deliveryZipCode: String?,
    val deliveryAddressId: Int?
)
