/*
 * Converts a delivery entry from the response model into an app-side data class with the same
 * seventeen fields. The secondary constructor is the path from response to data. It copies values
 * across unchanged, except the time frame, which it turns into its own data type.
 */
package cz.pridador.base.lib.deliverypayment.model.data.info

import cz.pridador.base.lib.deliverypayment.model.data.time.DeliveryTimeFrame

/**
 * Only deliveryCanPickDeliveryTime, deliveryGroupId and deliveryId are non-null, so code reading
 * any other field has to handle a missing value.
 */
data class DeliveryInfo(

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

) {
    /**
     * A null response time frame stays null, and a present one is wrapped through
     * DeliveryTimeFrame's response constructor.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.info.DeliveryInfo) : this(
        alzaBoxName = response.alzaBoxName,
        availability = response.availability,
        deliveryCanPickDeliveryTime = response.deliveryCanPickDeliveryTime,
        deliveryGroupId = response.deliveryGroupId,
        deliveryGroupPrice = response.deliveryGroupPrice,
        deliveryId = response.deliveryId,
        deliveryItemType = response.deliveryItemType,
        deliveryName = response.deliveryName,
        deliveryPrice = response.deliveryPrice,
        deliveryServicesIds = response.deliveryServicesIds,
        deliveryTimeFrame = response.deliveryTimeFrame?.let { DeliveryTimeFrame(it) },
        deliveryVariantId = response.deliveryVariantId,
        imgUrl = response.imgUrl,
        parcelShopId = response.parcelShopId,
        price = response.price,
        deliveryZipCode = response.deliveryZipCode,
        deliveryAddressId = response.deliveryAddressId,
    )
}
